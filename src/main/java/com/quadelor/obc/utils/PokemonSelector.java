/*
 * Base for items that pick one of the player's Pokémon. Using the item as a class_3222 hands the
 * held stack to PokemonSelectingItem.use, and the chosen Pokémon then reaches the subclass's
 * applyToPokemon.
 */
package com.quadelor.obc.utils;

import com.cobblemon.mod.common.api.item.PokemonSelectingItem;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public abstract class PokemonSelector extends class_1792 implements PokemonSelectingItem {

    public PokemonSelector(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (user instanceof class_3222 player) {
            return use(player, player.method_5998(hand));
        }
        return super.method_7836(world, user, hand);
    }
}
