// Stand-in for Cobblemon's Stats.
package com.cobblemon.mod.common.api.pokemon.stats;

import java.util.EnumSet;
import java.util.Set;

public enum Stats implements Stat {
    HP, ATTACK, DEFENCE, SPECIAL_ATTACK, SPECIAL_DEFENCE, SPEED, EVASION, ACCURACY;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Set<Stats> getPERMANENT() { return EnumSet.range(HP, SPEED); }
    }
}
