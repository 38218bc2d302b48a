/*
 * Returns a fixed label string for the block gamerules category heading.
 */
package forge.rulecontrol.procedures;

public class GRReturnBlockGamerulesCategoryProcedure {
	public static String execute() {
		return "\u00A76Block Gamerules";
	}
}
