/*
 * Supplies the fixed heading text for the player gamerules category, prefixed with a formatting
 * code.
 */
package forge.rulecontrol.procedures;

public class GRReturnPlayerGamerulesCategoryProcedure {
	public static String execute() {
		return "\u00A76Player Gamerules";
	}
}
