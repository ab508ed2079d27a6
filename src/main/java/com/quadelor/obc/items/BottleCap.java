/*
 * Makes a consumable cap that sets a Pokémon's IVs to 31, or to 0 for the withered variant, when
 * the using player owns the Pokémon and it is not battling. It acts on one stat, or on every
 * permanent stat when no stat is given. The constructor's stat and withered values drive every
 * path: the name color and style, the tooltip keys, and the keys of the success or error message
 * sent to the player. The entity interaction edits base IVs only. applyToPokemon edits the
 * hyper-trained IV, and also the base IV when the breeding option is on. A cap is used up only
 * when at least one value actually changed.
 */
package com.quadelor.obc.items;

import com.cobblemon.mod.common.api.pokemon.stats.Stat;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.quadelor.obc.utils.Config;
import com.quadelor.obc.utils.PokemonSelector;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BottleCap extends PokemonSelector {

    /**
     * Null selects the gold cap, which acts on all permanent stats instead of one.
     */
    private final Stats stat;
    private final boolean withered;
    /**
     * Read once when the item is constructed, so later changes to the config value do not reach an
     * existing instance.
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
    public class_2561 method_7864(class_1799 stack) {
        class_2561 baseName = super.method_7864(stack);
        class_124 color;

        if (stat == null) {
            // Gold or withered gold cap
            color = class_124.field_1065; // Default for gold caps
        } else {
            // Each named stat gets its own color; stats outside the six listed fall back to the
            // gold cap's color.
            color = switch (stat) { // Stat-specific colors
                case HP -> class_124.field_1068;
                case ATTACK -> class_124.field_1061;
                case DEFENCE -> class_124.field_1078;
                case SPECIAL_ATTACK -> class_124.field_1075;
                case SPECIAL_DEFENCE -> class_124.field_1076;
                case SPEED -> class_124.field_1060;
                default -> class_124.field_1065; // Fallback
            };
        }

        // The restyle applies the chosen color and sets a style flag from withered, so a withered
        // cap looks different from a normal cap of the same color.
        return baseName.method_27661().method_27694(style -> style.method_10977(color).method_10982(withered));
    }

    @Override
    public void method_7851(class_1799 itemStack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        if (stat != null) {
            // The key is built from the lowercased enum name; for example, SPECIAL_ATTACK with
            // withered gives item.obc.bottle_cap_special_attack_withered_tooltip.1, so each stat
            // and variant needs its own translation entry.
            tooltip.add(class_2561.method_43471(
                    "item.obc.bottle_cap_" + stat.name().toLowerCase() + (withered ? "_withered" : "") + "_tooltip.1")
                    .method_27692(class_124.field_1065));
        } else {
            tooltip.add(class_2561.method_43471("item.obc.bottle_cap_gold" + (withered ? "_withered" : "") + "_tooltip.1")
                    .method_27692(class_124.field_1065));
        }
            // This second line is always added and shows the breeding option's state; when the
            // option is off, the key gains _false and the color changes.
            tooltip.add(class_2561.method_43471("item.obc.bottle_cap_breedingBuff" + (breedingBuff ? "" : "_false") + "_tooltip.2").method_27692(breedingBuff ? class_124.field_1060 : class_124.field_1061));
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 target, class_1268 hand) {
        // If the world flag or either of the two player-state checks holds, the interaction ends
        // early with no IV change and nothing consumed.
        if (player.method_37908().field_9236 || player.method_20448() || player.method_5715()) {
            return class_1269.field_5811;
        }

        if (target instanceof PokemonEntity pokemonEntity) {
            // Ownership is checked by reference against the acting player, and a battling Pokémon
            // is left alone.
            if (pokemonEntity.getPokemon().getOwnerPlayer() == player && !pokemonEntity.isBattling()) {

                Pokemon pokemon = pokemonEntity.getPokemon();
                if (stat == null) { // Handle gold and withered gold caps
                    boolean perfected = false; // Track if any stat was actually changed
                    // Only base IVs change on this path; perfected records whether any stat
                    // differed from its target, so a Pokémon already at target gets an error and
                    // keeps the cap.
                    for (Stat s : Stats.Companion.getPERMANENT()) {
                        int iv = pokemon.getIvs().getOrDefault(s);
                        if (withered && iv != 0) {
                            pokemon.setIV(s, 0);
                            perfected = true;
                        } else if (!withered && iv != 31) {
                            pokemon.setIV(s, 31);
                            perfected = true;
                        }
                    }

                    if (!perfected) {
                        player.method_7353(
                                class_2561.method_43471("error.obc.maxed_pokemon" + (withered ? "_withered" : "") + ".message"), true);
                        return class_1269.field_5814;
                    }

                    player.method_7353(
                            class_2561.method_43471("success.obc.maxed_pokemon" + (withered ? "_withered" : "") + ".message"), true);
                } else {
                    // Case: Stat-specific caps
                    int iv = pokemon.getIvs().getOrDefault(stat);

                    // Picks which end counts as already done: 0 for withered, 31 otherwise.
                    if (withered ? iv == 0 : iv == 31) {
                        player.method_7353(class_2561.method_43471(
                                "error.obc.maxed_" + stat.name().toLowerCase() + (withered ? "_withered" : "") + ".message"),
                                true);
                        return class_1269.field_5814;
                    }

                    pokemon.setIV(stat, withered ? 0 : 31);
                    player.method_7353(class_2561.method_43471(
                            "success.obc.maxed_" + stat.name().toLowerCase() + (withered ? "_withered" : "") + ".message"),
                            true);
                }

                // Reached only after some IV changed, because each error path returns before this
                // point and leaves the stack whole.
                stack.method_7934(1); // Consume one item after use
                return class_1269.field_5811;
            }
        }

        // Other targets, and Pokémon owned by someone else or in battle, fall through to the
        // parent's handling.
        return super.method_7847(stack, player, target, hand);
    }

    @Nullable
    public class_1271<class_1799> applyToPokemon(@NotNull class_3222 player, @NotNull class_1799 itemStack, @NotNull Pokemon pokemon) {
        // A Pokémon with no entity skips the battle check; both guards hand back the stack
        // unchanged.
        if(pokemon.getEntity() != null && pokemon.getEntity().isBattling()) return class_1271.method_22430(itemStack);
        if(pokemon.getOwnerPlayer() != player) return class_1271.method_22430(itemStack);
        if(stat == null) {
            boolean perfected = false;
            // A null stat is the gold cap, which affects every permanent stat
            for (Stat s : Stats.Companion.getPERMANENT()) {
                // The effective battle IV reflects hyper training, while getOrDefault gives the
                // base value; the skip test below uses both.
                int hyperiv = pokemon.getIvs().getEffectiveBattleIV(s);
                int iv = pokemon.getIvs().getOrDefault(s);

                // Since && binds tighter than ||, this reads as (withered and already 0) or (not
                // withered and already 31). With the breeding option off, only the effective value
                // counts, so hyper 31 with base 12 is skipped. With the option on, the base must
                // also match, so base 12 is not skipped and both values become 31.
                if (withered && (hyperiv == 0 && (!breedingBuff || (breedingBuff && iv == 0))) ||
                        !withered && (hyperiv == 31 && (!breedingBuff || (breedingBuff && iv == 31)))) continue;

                // The base IV is written only when the breeding option is on; the hyper-trained
                // value is always written.
                if (breedingBuff) pokemon.setIV(s, withered ? 0 : 31);
                pokemon.getIvs().setHyperTrainedIV(s, withered ? 0 : 31);
                perfected = true;
            }
            if (!perfected) {
                player.method_7353(class_2561.method_43471("error.obc.maxed_pokemon" + (withered ? "_withered" : "") + ".message").method_27692(class_124.field_1061), true);
                return class_1271.method_22431(itemStack);
            }
            player.method_7353(class_2561.method_43471("success.obc.maxed_pokemon" + (withered ? "_withered" : "") + ".message").method_27692(class_124.field_1060), true);
        } else {
            int hyperiv = pokemon.getIvs().getEffectiveBattleIV(stat);
            int iv = pokemon.getIvs().getOrDefault(stat);
            // Same already-at-target test as the gold loop, applied to one stat; a match keeps the
            // cap and sends an error message.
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
        // One item is consumed only after a change was made.
        itemStack.method_57008(1, player);
        return class_1271.method_22427(itemStack);
    }
}
