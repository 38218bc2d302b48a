/*
 * Returns the constant formatted text "Unlock..." and reads no world state.
 */
package forge.rulecontrol.procedures;

public class RCReturnUnlockGuiProcedure {
	public static String execute() {
		return ("\u00A76Unlock...");
	}
}
