// Stand-in for Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class PokemonEntity extends class_1309 {
    private final Pokemon pokemon;
    public boolean battling;

    public PokemonEntity(class_1937 world, Pokemon pokemon) {
        super(world);
        this.pokemon = pokemon;
        pokemon.entity = this;
    }

    public Pokemon getPokemon() { return pokemon; }
    /**
     * Plain field; Cobblemon derives it from battle state.
     */
    public boolean isBattling() { return battling; }
}
