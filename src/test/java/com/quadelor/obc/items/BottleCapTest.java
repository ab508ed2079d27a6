/*
 * Drives the registered caps through their name, tooltip, right-click and use-then-pick paths for
 * one player and one owned Pokémon. It checks results, IVs, caps left and message keys. JUnit
 * builds a new instance per test, so these fields start fresh each time, while the registry,
 * config file and pending selections carry over.
 */
package com.quadelor.obc.items;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.item.PokemonSelectingItem;
import com.cobblemon.mod.common.api.pokemon.stats.Stats;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.quadelor.obc.OBC;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BottleCapTest {
    private final class_1937 world = new class_1937(false);
    private final class_3222 player = new class_3222(world);
    private final Pokemon pokemon = new Pokemon();
    private final PokemonEntity entity = new PokemonEntity(world, pokemon);
    private class_1799 stack;

    /**
     * The first initialization makes sure config/ exists before the write. The second registers
     * new caps, because each cap reads breedingBuff only when it is constructed. Base IVs are
     * reset here, but hyper-trained ones are not.
     */
    private BottleCap cap(String id, boolean breedingBuff, int... ivs) throws Exception {
        new OBC().onInitialize();
        Files.writeString(Path.of("config/obc-common.toml"), "breedingBuff = " + breedingBuff);
        new OBC().onInitialize();
        BottleCap cap = (BottleCap) class_7923.field_41178.method_10223(class_2960.method_60655("obc", "bottle_cap_" + id));
        player.method_6122(class_1268.field_5808, stack = new class_1799(cap, 2));
        pokemon.ownerPlayer = player;
        for (Stats stat : Stats.Companion.getPERMANENT()) pokemon.setIV(stat, ivs[stat.ordinal()]);
        return cap;
    }

    /**
     * Gives, for example, "field_5812 31/31 12/31 ... x1": the result, then base/effective IV per
     * stat, then the caps left.
     */
    private String after(Object result) {
        for (Stats stat : Stats.Companion.getPERMANENT()) {
            result += " " + pokemon.getIvs().getOrDefault(stat) + "/" + pokemon.getIvs().getEffectiveBattleIV(stat);
        }
        return result + " x" + stack.method_7947();
    }

    /**
     * The use result is dropped; only the pick's result is recorded.
     */
    private String pick(BottleCap cap) {
        cap.method_7836(world, player, class_1268.field_5808);
        return after(PokemonSelectingItem.select(player, pokemon).method_5467());
    }

    private String click(BottleCap cap) {
        return after(cap.method_7847(stack, player, entity, class_1268.field_5808));
    }

    private static String key(class_2561 text) { return ((class_5250) text).key(); }

    @Test
    void eachRegisteredCapShowsItsNameInItsColourAndItsTooltipWithAnEnglishTextForEveryKey() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/obc/lang/en_us.json").readAllBytes());
        String[] kinds = "hp field_1068 attack field_1061 defence field_1078 special_attack field_1075 special_defence field_1076 speed field_1060 gold field_1065".split(" ");
        // i%7 picks the kind, i%14 of 7 or more makes it withered, and i>13 turns breedingBuff on.
        // For example, i=9 is defence_withered, expected as field_1078true.
        for (int i = 0; i < 28; i++) {
            String id = kinds[i % 7 * 2] + (i % 14 < 7 ? "" : "_withered"), name = "item.obc.bottle_cap_" + id;
            // IVs of 9 let both plain and withered caps act, so the two clicks give a success
            // message and then an error message, and both keys get checked.
            BottleCap cap = cap(id, i > 13, 9, 9, 9, 9, 9, 9);
            List<class_2561> texts = new ArrayList<>(List.of(cap.method_7864(stack)));
            cap.method_7851(stack, class_1792.class_9635.field_51353, texts, class_1836.field_41070);
            class_2583 style = ((class_5250) texts.get(0)).method_10866();
            assertEquals(kinds[i % 7 * 2 + 1] + (i % 14 > 6), style.color().name() + style.bold());
            click(cap);
            click(cap);
            texts.addAll(player.messages);
            List<String> keys = texts.stream().map(BottleCapTest::key).toList();
            assertEquals(List.of(name, name + "_tooltip.1", "item.obc.bottle_cap_breedingBuff" + (i > 13 ? "" : "_false") + "_tooltip.2"), keys.subList(0, 3));
            for (String key : keys) assertTrue(lang.contains("\"" + key + "\":"), key);
        }
    }

    @Test
    void pickHyperTrainsTheIvsNotAtTargetOnceTakingOneCapAndWithBreedingBuffTheBaseToo() throws Exception {
        BottleCap cap = cap("attack", false, 31, 12, 0, 31, 5, 31);
        // With breedingBuff off, only the effective attack IV goes to 31, the base stays 12, and
        // one cap is taken.
        assertEquals("field_5812 31/31 12/31 0/0 31/31 5/5 31/31 x1", pick(cap));
        // The effective IV is already 31, so the cap is refused and kept.
        assertEquals("field_5814 31/31 12/31 0/0 31/31 5/5 31/31 x1", pick(cap));
        assertEquals("error.obc.maxed_attack.message", key(player.messages.get(1)));
        // The hyper-trained attack of 31 from above survives the reset, so attack still reads
        // 12/31.
        assertEquals("field_5812 31/31 12/31 0/0 31/31 5/5 31/0 x1", pick(cap("speed_withered", false, 31, 12, 0, 31, 5, 31)));
        cap = cap("gold", false, 31, 12, 0, 31, 5, 31);
        // Gold skips stats whose effective IV is already 31 and hyper-trains defence, special
        // defence and speed, the last one back up from 0.
        assertEquals("field_5812 31/31 12/31 0/31 31/31 5/31 31/31 x1", pick(cap));
        assertEquals("field_5814 31/31 12/31 0/31 31/31 5/31 31/31 x1", pick(cap));
        // With breedingBuff on, the base IVs are written as well.
        assertEquals("field_5812 31/31 31/31 31/31 31/31 31/31 31/31 x1", pick(cap("gold", true, 31, 12, 0, 31, 5, 31)));
    }

    @Test
    void rightClickSetsTheBaseIvOnceAndTakesOneCap() throws Exception {
        BottleCap cap = cap("hp_withered", false, 31, 12, 0, 31, 5, 31);
        // A right-click that acts still returns field_5811, the same as one that passes, so only
        // the IVs and the count tell them apart.
        assertEquals("field_5811 0/0 12/12 0/0 31/31 5/5 31/31 x1", click(cap));
        assertEquals("field_5814 0/0 12/12 0/0 31/31 5/5 31/31 x1", click(cap));
        assertEquals("success.obc.maxed_hp_withered.message", key(player.messages.get(0)));
        cap = cap("gold", false, 31, 12, 0, 31, 5, 31);
        assertEquals("field_5811 31/31 31/31 31/31 31/31 31/31 31/31 x1", click(cap));
        assertEquals("field_5814 31/31 31/31 31/31 31/31 31/31 31/31 x1", click(cap));
    }

    @Test
    void passesWithoutChangeInBattleWhenSneakingOrCrawlingOnTheClientOrForAnotherOwner() throws Exception {
        BottleCap cap = cap("hp", false, 12, 12, 12, 12, 12, 12);
        String unchanged = "field_5811 12/12 12/12 12/12 12/12 12/12 12/12 x2";
        entity.battling = true;
        assertEquals(unchanged, pick(cap));
        entity.battling = false;
        player.sneaking = true;
        assertEquals(unchanged, click(cap));
        player.sneaking = false;
        player.crawling = true;
        assertEquals(unchanged, click(cap));
        player.crawling = false;
        // The new owner's world is a client one, so the next call, made by that owner, stops at
        // the client check rather than the ownership check.
        pokemon.ownerPlayer = new class_3222(new class_1937(true));
        assertEquals(unchanged, after(cap.method_7847(stack, pokemon.ownerPlayer, entity, class_1268.field_5808)));
        // player is no longer the owner, so both paths pass.
        assertEquals(unchanged, pick(cap));
        assertEquals(unchanged, click(cap));
    }
}
