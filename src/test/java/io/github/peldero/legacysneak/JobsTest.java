package io.github.peldero.legacysneak;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the stand-in client, in a JVM of its own: Mixin makes one transformer per JVM. */
class JobsTest {
    @TempDir
    Path dir;

    String run(String loader, String commands) throws Exception {
        Process client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "standin.Launch", loader, dir.toString()).redirectErrorStream(true).start();
        client.getOutputStream().write(commands.getBytes());
        client.getOutputStream().close();
        return new String(client.getInputStream().readAllBytes());
    }

    String config() throws Exception {
        return Files.readString(dir.resolve("legacysneak.json"));
    }

    @Test
    void fabricStartWritesTheDefaults() throws Exception {
        run("fabric", "");
        assertEquals(LegacySneakConfigTest.DEFAULTS, config());
    }

    @Test
    void neoForgeReadsItsConfigAndOpensTheOptionsThroughTheFactory() throws Exception {
        Files.writeString(dir.resolve("legacysneak.json"), "{\"sneakAnimation\": \"ON_LEGACY\"}");
        assertEquals("""
                Legacy Sneak
                1. Enabled: ON | Turns the mod on or off.
                2. Sneak Animation: ON (legacy) | Drops at once, eases back up.
                3. Full Restore: OFF | Also the older crouch hitbox.
                4. Remove Third-Person Obstruction: OFF | Keeps the third-person camera at full distance.
                """, run("neoforge", "options\n"));
    }

    @Test
    void clickedOptionsAreSavedOnCloseAndTheParentIsShown() throws Exception {
        assertTrue(run("fabric", "options\nclick 1\nclick 2\nclick 3\nclick 4\nclose\n").endsWith("screen Mods\n"));
        assertEquals("""
                {
                  "enabled": false,
                  "sneakAnimation": "ON_LEGACY",
                  "fullRestore": true,
                  "removeThirdPersonObstruction": true
                }""", config());
    }

    @Test
    void crouchEyeHeightMovesAtTheChosenAnimation() throws Exception {
        String sneak = "pose crouching\ntick 2\npose standing\ntick 2\n";
        String next = "options\nclick 2\nclose\n";
        String out = run("fabric", sneak + next + sneak + next + sneak + "pose swimming\ntick\noptions\nclick 1\nclose\npose crouching\ntick 2\n");
        assertEquals("1.58 1.56 1.59 1.605 1.54 1.54 1.588 1.6072 1.54 1.54 1.62 1.62 1.01 1.14 1.205 ",
                out.replaceAll("(?m)^(?!eye height).*\n|eye height ", "").replace('\n', ' '));
    }

    @Test
    void fullRestoreGivesTheLegacyCrouchHitboxOnceTheOptionsClose() throws Exception {
        String out = run("fabric", "pose crouching\nhitbox\noptions\nclick 3\nclose\nhitbox\ntick 3\npose swimming\nhitbox\n");
        assertTrue(out.startsWith("CROUCHING\n0.6 x 1.5, eyes 1.27\n") && out.endsWith("""
                screen Mods
                0.6 x 1.65, eyes 1.54
                eye height 1.58
                eye height 1.56
                eye height 1.55
                SWIMMING
                0.6 x 0.6, eyes 0.4
                """), out);
    }

    @Test
    void thirdPersonCameraKeepsFullDistanceOnlyWithTheOption() throws Exception {
        String out = run("fabric", "zoom 4 2.5\noptions\nclick 4\nclose\nzoom 4 2.5\n");
        assertTrue(out.startsWith("zoom 2.5\n") && out.endsWith("zoom 4.0\n"), out);
    }
}
