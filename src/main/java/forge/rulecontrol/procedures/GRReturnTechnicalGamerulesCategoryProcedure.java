/*
 * Supplies the fixed heading text for the technical gamerules category, prefixed with a formatting
 * code.
 */
package forge.rulecontrol.procedures;

public class GRReturnTechnicalGamerulesCategoryProcedure {
	public static String execute() {
		return "\u00A76Technical Gamerules";
	}
}
