/*
 * Registers every bottle cap in the obc namespace: one per permanent stat, plus a gold cap with a
 * null stat. Each comes in a plain form and a withered form whose id ends in _withered.
 */
package com.quadelor.obc;

import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.quadelor.obc.items.BottleCap;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class OBC implements ModInitializer {

    @Override
    public void onInitialize() {
        for (boolean withered : new boolean[] {false, true}) {
            for (Stats stat : Stats.Companion.getPERMANENT()) {
                // For example, SPECIAL_DEFENCE gives bottle_cap_special_defence, and the item's
                // name key is built from this id.
                register("bottle_cap_" + stat.name().toLowerCase(), stat, withered);
            }
            register("bottle_cap_gold", null, withered);
        }
    }

    private static void register(String id, Stats stat, boolean withered) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("obc", id + (withered ? "_withered" : "")),
                new BottleCap(new class_1792.class_1793(), stat, withered));
    }
}
