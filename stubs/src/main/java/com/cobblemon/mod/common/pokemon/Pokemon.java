// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import net.minecraft.class_3222;

public class Pokemon {
    private final IVs ivs = new IVs();
    public class_3222 ownerPlayer;
    public PokemonEntity entity;

    public IVs getIvs() { return ivs; }
    public void setIV(Stat stat, int value) { ivs.base.put(stat, value); }
    /**
     * Plain field here; Cobblemon finds owners via storage.
     */
    public class_3222 getOwnerPlayer() { return ownerPlayer; }
    public PokemonEntity getEntity() { return entity; }
}
