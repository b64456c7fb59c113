package io.github.peldero.legacysneak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LegacySneakConfigTest {
    private static final String DEFAULTS = new GsonBuilder().setPrettyPrinting().create().toJson(new LegacySneakConfig());

    @TempDir
    Path dir;

    @Test
    void missingEmptyOrMalformedFileFallsBackToWrittenDefaults() throws Exception {
        Path file = dir.resolve("config/legacysneak.json");
        for (String content : new String[] {null, "", "{\"enabled\": fals"}) {
            if (content != null) {
                Files.writeString(file, content);
            }
            LegacySneakConfig.init(file.getParent());
            assertEquals(DEFAULTS, Files.readString(file));
            assertEquals(DEFAULTS, new GsonBuilder().setPrettyPrinting().create().toJson(LegacySneakConfig.get()));
        }
    }

    @Test
    void unknownAnimationBecomesOnAndKeepsTheOtherKeys() throws Exception {
        String stored = "{\"enabled\": false, \"sneakAnimation\": \"sideways\", \"fullRestore\": true}";
        Files.writeString(dir.resolve("legacysneak.json"), stored);
        LegacySneakConfig.init(dir);
        LegacySneakConfig config = LegacySneakConfig.get();
        assertEquals(SneakAnimation.ON, config.sneakAnimation);
        assertFalse(config.enabled);
        assertTrue(config.fullRestore);
        assertFalse(config.removeThirdPersonObstruction);
        assertEquals(stored, Files.readString(dir.resolve("legacysneak.json")));
    }

    @Test
    void savedValuesAreReadBackByTheNextStart() {
        LegacySneakConfig.init(dir);
        LegacySneakConfig.get().sneakAnimation = SneakAnimation.OFF;
        LegacySneakConfig.get().removeThirdPersonObstruction = true;
        LegacySneakConfig.get().save();
        LegacySneakConfig.init(dir);
        assertEquals(SneakAnimation.OFF, LegacySneakConfig.get().sneakAnimation);
        assertTrue(LegacySneakConfig.get().removeThirdPersonObstruction);
    }

    @Test
    void masterToggleOffHidesEveryOption() {
        LegacySneakConfig config = new LegacySneakConfig();
        config.sneakAnimation = SneakAnimation.OFF;
        config.fullRestore = true;
        config.removeThirdPersonObstruction = true;
        assertEquals(SneakAnimation.OFF, config.animation());
        assertTrue(config.legacyHitbox() && config.removeThirdPersonObstruction());
        config.enabled = false;
        assertEquals(SneakAnimation.ON, config.animation());
        assertFalse(config.legacyHitbox() || config.removeThirdPersonObstruction() || config.legacyView());
    }
}
