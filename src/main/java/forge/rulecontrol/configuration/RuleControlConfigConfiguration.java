/*
 * Defines the mod's NeoForge config spec with three values in an "encryption" section: a flag that
 * turns password use on (default off), the password text, and a case flag (default on); SPEC is
 * the built result.
 */
package forge.rulecontrol.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RuleControlConfigConfiguration {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<Boolean> RC_ENCRYPTED;
    public static final ModConfigSpec.ConfigValue<String> RC_PASSWORD;
    public static final ModConfigSpec.ConfigValue<Boolean> RC_IGNORE_CASE;

    static {
        BUILDER.push("encryption");

        RC_ENCRYPTED = BUILDER
                .define("usePassword", false);

        RC_PASSWORD = BUILDER
                .define("password", "");

        RC_IGNORE_CASE = BUILDER
                .define("ignoreCase", true);

        // pop closes the section, so the keys sit at encryption.usePassword, encryption.password
        // and encryption.ignoreCase.
        BUILDER.pop();

        SPEC = BUILDER.build();
    }
}
