package com.quadelor.obc.items;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.quadelor.obc.utils.Config;
import com.quadelor.obc.utils.PokemonSelector;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1271;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottleCap extends PokemonSelector {

    /**
     * A null stat makes this the gold cap, which changes every permanent stat.
     */
    private final Stats stat;
    private final boolean withered;
    /**
     * Read once when the item is constructed, so a later config change does not reach existing
     * instances.
     */
    private final boolean breedingBuff = Config.breedingBuff.get();

    public BottleCap(class_1792.class_1793 settings,  @Nullable Stats stat, boolean withered) {
        super(settings);
        this.stat = stat;
        this.withered = withered;

    }

    public void applyEffect(){
    }

    @Override
    public class_2561 method_7864(class_1799 stack){
        class_2561 baseName = super.method_7864(stack);
        // The null case is needed because a switch on a null enum throws without it. A null stat
        // gets the same colour as any unlisted stat.
        class_124 color = switch (stat) {
            case Stats.HP -> class_124.field_1068;
            case Stats.ATTACK -> class_124.field_1061;
            case Stats.DEFENCE -> class_124.field_1078;
            case Stats.SPECIAL_ATTACK -> class_124.field_1075;
            case Stats.SPECIAL_DEFENCE -> class_124.field_1076;
            case Stats.SPEED -> class_124.field_1060;
            case null, default -> class_124.field_1065;
        };

        return baseName.method_27661().method_27694(style -> style.method_10977(color).method_10982(withered));
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            // SPECIAL_ATTACK with withered gives the key
            // "item.obc.bottle_cap_special_attack_withered_tooltip.1". A null stat gives
            // "bottle_cap_gold".
            tooltip.add(class_2561.method_43471("item.obc.bottle_cap_" + (stat != null ? stat.name().toLowerCase() : "gold") + (withered ? "_withered" : "") + "_tooltip.1").method_27692(class_124.field_1065));
            tooltip.add(class_2561.method_43471("item.obc.bottle_cap_breedingBuff" + (breedingBuff ? "" : "_false") + "_tooltip.2").method_27692(breedingBuff ? class_124.field_1060 : class_124.field_1061));
    }

    @Nullable
    public class_1271<class_1799> applyToPokemon(@NotNull class_3222 player, @NotNull class_1799 itemStack, @NotNull Pokemon pokemon) {
        // These early returns leave both the Pokémon and the stack untouched.
        if(pokemon.getEntity() != null && pokemon.getEntity().isBattling()) return class_1271.method_22430(itemStack);
        // This is a reference comparison against the using player.
        if(pokemon.getOwnerPlayer() != player) return class_1271.method_22430(itemStack);
        if(stat == null) {
            boolean perfected = false;
            // A null stat is the gold cap, which affects every permanent stat
            for (Stat s : Stats.Companion.getPERMANENT()) {
                int hyperiv = pokemon.getIvs().getEffectiveBattleIV(s);
                int iv = pokemon.getIvs().getOrDefault(s);

                // "&&" binds tighter than "||", so this reads (withered and already 0) or (not
                // withered and already 31). With breedingBuff off, only the effective IV counts:
                // effective 31 with base 12 is skipped. With it on, that stat is still set.
                if (withered && (hyperiv == 0 && (!breedingBuff || (breedingBuff && iv == 0))) ||
                        !withered && (hyperiv == 31 && (!breedingBuff || (breedingBuff && iv == 31)))) continue;

                if (breedingBuff) pokemon.setIV(s, withered ? 0 : 31);
                pokemon.getIvs().setHyperTrainedIV(s, withered ? 0 : 31);
                perfected = true;
            }
            // The gold cap fails, and is kept, only when no stat changed.
            if (!perfected) {
                player.method_7353(class_2561.method_43471("error.obc.maxed_pokemon" + (withered ? "_withered" : "") + ".message").method_27692(class_124.field_1061), true);
                return class_1271.method_22431(itemStack);
            }
            player.method_7353(class_2561.method_43471("success.obc.maxed_pokemon" + (withered ? "_withered" : "") + ".message").method_27692(class_124.field_1060), true);
        } else {
            int hyperiv = pokemon.getIvs().getEffectiveBattleIV(stat);
            int iv = pokemon.getIvs().getOrDefault(stat);
            if (withered && (hyperiv == 0 && (!breedingBuff || (breedingBuff && iv == 0))) ||
                    !withered && (hyperiv == 31 && (!breedingBuff || (breedingBuff && iv == 31)))) {
                player.method_7353(class_2561.method_43471("error.obc.maxed_" + stat.name().toLowerCase() + (withered ? "_withered" : "") + ".message").method_27692(class_124.field_1061), true);
                return class_1271.method_22431(itemStack);
            }
            if (breedingBuff) pokemon.setIV(stat, withered ? 0 : 31);
            pokemon.getIvs().setHyperTrainedIV(stat, withered ? 0 : 31);
            player.method_7353(class_2561.method_43471("success.obc.maxed_" + stat.name().toLowerCase() + (withered ? "_withered" : "") + ".message").method_27692(class_124.field_1060), true);
        }
        applyEffect();
        // One item is taken only after a successful change.
        itemStack.method_57008(1, player);
        return class_1271.method_22427(itemStack);
    }
}
