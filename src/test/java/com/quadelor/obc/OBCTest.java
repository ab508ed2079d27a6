/*
 * Checks that fabric.mod.json names OBC as the main entrypoint and that initialization writes a
 * missing config with breedingBuff false and a cobblemon-treasure category. It also checks that a
 * value replaced by 7.5 reads back as its default, 0.1.
 */
package com.quadelor.obc;

import static org.junit.jupiter.api.Assertions.*;

import com.quadelor.obc.utils.Config;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class OBCTest {

    @Test
    void startWritesTheMissingConfigWhoseBadValuesThenReadAsDefaults() throws Exception {
        Path config = Path.of("config/obc-common.toml");
        // Deleted first, so a file left by earlier runs, such as BottleCapTest's one-line file,
        // cannot hide a missing write.
        Files.deleteIfExists(config);
        assertTrue(new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes()).contains("\"main\": [\"com.quadelor.obc.OBC\"]"));
        new OBC().onInitialize();
        String text = Files.readString(config);
        assertTrue(text.contains("main IVs)\nbreedingBuff = false") && text.contains("pool\n[cobblemon-treasure]\n\t#Chance"), text);
        Files.writeString(config, text.replace("0.1", "7.5"));
        assertEquals(0.1, Config.goldBottleCapCobblemonFishingChance.get());
    }
}
