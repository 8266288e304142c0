/*
 * Declares the mod's General config section, with a potioned-attack count limited to 1 through
 * Integer.MAX_VALUE (default 16) and an infinite-attacks flag (default false), then builds the
 * spec from the same builder.
 */
package ru.drarovan.poisonedsword.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigHandler {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final General GENERAL = new General(BUILDER);

    /**
     * This must stay after GENERAL. Static fields initialize in textual order, so building earlier
     * would give a spec without the General entries.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class General{
        public final ForgeConfigSpec.ConfigValue<Integer> potionedAttacksCount;
        public final ForgeConfigSpec.ConfigValue<Boolean> isAttacksInfinite;

        public General(ForgeConfigSpec.Builder builder){
            builder.push("General");

            builder.comment("Potioned attack counter config");
            this.potionedAttacksCount = builder.comment("Number of sword potioned attacks").defineInRange("potionedAttacksCount", 16, 1, Integer.MAX_VALUE);
            this.isAttacksInfinite = builder.comment("Infinite potioned attacks").define("isAttacksInfinite", false);

            builder.pop();
        }


    }
}
