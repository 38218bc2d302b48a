/*
 * Supplies the fixed heading text for the item gamerules category, prefixed with a formatting
 * code.
 */
package forge.rulecontrol.procedures;

public class GRReturnItemGamerulesCategoryProcedure {
	public static String execute() {
		return "\u00A76Item Gamerules";
	}
}
