// Stand-in for Cobblemon's IVs.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;

import java.util.HashMap;
import java.util.Map;

public class IVs {
    final Map<Stat, Integer> base = new HashMap<>();
    private final Map<Stat, Integer> hyperTrained = new HashMap<>();

    public int getOrDefault(Stat stat) { return base.getOrDefault(stat, 0); }
    public void setHyperTrainedIV(Stat stat, int value) { hyperTrained.put(stat, value); }
    public int getEffectiveBattleIV(Stat stat) { return hyperTrained.getOrDefault(stat, getOrDefault(stat)); }
}
