package io.github.peldero.legacysneak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LegacySneakConfigTest {
    static final String DEFAULTS = """
            {
              "enabled": true,
              "sneakAnimation": "ON",
              "fullRestore": false,
              "removeThirdPersonObstruction": false
            }""";

    @TempDir
    Path dir;

    @Test
    void emptyOrMalformedFileIsReplacedByDefaults() throws Exception {
        for (String content : new String[] {"", "{\"enabled\": fals"}) {
            Files.writeString(dir.resolve("legacysneak.json"), content);
            LegacySneakConfig.init(dir);
            assertEquals(DEFAULTS, Files.readString(dir.resolve("legacysneak.json")));
        }
    }

    @Test
    void unknownAnimationBecomesOnAndKeepsTheOtherKeys() throws Exception {
        String stored = "{\"enabled\": false, \"sneakAnimation\": \"sideways\", \"fullRestore\": true}";
        Files.writeString(dir.resolve("legacysneak.json"), stored);
        LegacySneakConfig.init(dir);
        LegacySneakConfig config = LegacySneakConfig.get();
        assertEquals(SneakAnimation.ON, config.sneakAnimation);
        assertTrue(config.fullRestore && !config.enabled && !config.removeThirdPersonObstruction);
        assertEquals(stored, Files.readString(dir.resolve("legacysneak.json")));
    }

    @Test
    void masterToggleOffHidesEveryOption() {
        LegacySneakConfig config = new LegacySneakConfig();
        config.sneakAnimation = SneakAnimation.OFF;
        config.fullRestore = config.removeThirdPersonObstruction = true;
        config.enabled = false;
        assertEquals(SneakAnimation.ON, config.animation());
        assertFalse(config.legacyHitbox() || config.removeThirdPersonObstruction() || config.legacyView());
    }
}
