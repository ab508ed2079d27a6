/*
 * Defines the mod's common TOML config: chances for the silver and gold caps in a Minecraft
 * section and a Cobblemon treasure section, plus a top-level breeding toggle read by the bottle
 * caps. The static block fills every supplier when the class is first loaded.
 */
package com.quadelor.obc.utils;

import com.supermartijn642.configlib.api.ConfigBuilders;
import com.supermartijn642.configlib.api.IConfigBuilder;

import java.util.function.Supplier;

public class Config {

    public static final Supplier<Double> silverBottleCapMinecraftFishingChance;
    public static final Supplier<Double> goldBottleCapMinecraftFishingChance;
    public static final Supplier<Double> silverBottleCapCobblemonFishingChance;
    public static final Supplier<Double> goldBottleCapCobblemonFishingChance;
    public static final Supplier<Boolean> breedingBuff;

    static {
        IConfigBuilder builder = ConfigBuilders.newTomlConfig( "obc", "common", false);

        // push opens a section that scopes the keys that follow until pop, so the key
        // silverBottleCap can appear in both sections.
        builder.push("minecraft-treasure").categoryComment("This is to modify the drop chance of the bottle caps in the Minecraft treasure loot pool");

        // Each chance is a double with the given default, limited to the range 0 to 1.
        silverBottleCapMinecraftFishingChance = builder.comment("Chance of dropping a silver bottle cap").define("silverBottleCap", 0.27d, 0, 1d);
        goldBottleCapMinecraftFishingChance = builder.comment("Chance of dropping a gold bottle cap").define("goldBottleCap", 0.07d, 0, 1d);

        builder.pop();

        builder.push("cobblemon-treasure").categoryComment("This is to modify the drop chance of the bottle caps in the Cobblemon Pokerod treasure loot pool");

        silverBottleCapCobblemonFishingChance = builder.comment("Chance of dropping a silver bottle cap").define("silverBottleCap", 0.3d, 0, 1d);
        goldBottleCapCobblemonFishingChance = builder.comment("Chance of dropping a gold bottle cap").define("goldBottleCap", 0.1d, 0, 1d);

        builder.pop();

        // Defined after the last pop, so it sits at the top level rather than inside a treasure
        // section; it defaults to off.
        breedingBuff = builder.comment("Toggle on breeding buff (Bottle Cap affects main IVs)").define("breedingBuff", false);

        // Runs after every define so that all entries belong to the built config.
        builder.build();
    }
}
