// Stand-in for Cobblemon's PokemonSelectingItem and its party selection.
package com.cobblemon.mod.common.api.item;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_1271;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public interface PokemonSelectingItem {
    Map<class_3222, Function<Pokemon, class_1271<class_1799>>> SELECTIONS = new HashMap<>();

    class_1271<class_1799> applyToPokemon(class_3222 player, class_1799 stack, Pokemon pokemon);

    /**
     * Records the callback for select instead of opening Cobblemon's party selection screen.
     */
    default class_1271<class_1799> use(class_3222 player, class_1799 stack) {
        SELECTIONS.put(player, pokemon -> applyToPokemon(player, stack, pokemon));
        return class_1271.method_22427(stack);
    }

    static class_1271<class_1799> select(class_3222 player, Pokemon pokemon) { return SELECTIONS.remove(player).apply(pokemon); }
}
