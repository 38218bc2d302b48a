/*
 * Supplies the fixed heading text for the mob gamerules category, prefixed with a formatting code.
 */
package forge.rulecontrol.procedures;

public class GRReturnMobGamerulesCategoryProcedure {
	public static String execute() {
		return "\u00A76Mob Gamerules";
	}
}
