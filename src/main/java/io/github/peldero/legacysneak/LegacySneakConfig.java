package io.github.peldero.legacysneak;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** User options for Legacy Sneak, persisted as {@code legacysneak.json} in the config directory. */
public final class LegacySneakConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final String FILE_NAME = "legacysneak.json";

    private static Path path;
    private static LegacySneakConfig instance;

    /** Master toggle — off makes the mod do nothing at all. */
    public boolean enabled = true;

    /** How the camera travels between standing and crouching eye heights. */
    public SneakAnimation sneakAnimation = SneakAnimation.ON;

    /** When on, the legacy crouch hitbox is used as well as the legacy eye height. */
    public boolean fullRestore = false;

    /** Keeps the third-person camera at its full distance, ignoring obstructions. */
    public boolean removeThirdPersonObstruction = false;

    /**
     * Loads the config once at client startup.
     *
     * @param configDir the directory the loader reserves for mod configs
     */
    public static void init(Path configDir) {
        path = configDir.resolve(FILE_NAME);
        instance = load();
    }

    /**
     * Before init runs this returns defaults, and those are never written because save does
     * nothing while path is null.
     */
    public static LegacySneakConfig get() {
        if (instance == null) {
            // Not initialised yet; fall back to defaults.
            instance = new LegacySneakConfig();
        }
        return instance;
    }

    private static LegacySneakConfig load() {
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                LegacySneakConfig loaded = GSON.fromJson(reader, LegacySneakConfig.class);
                // Gson returns null for an empty file, which falls through to fresh defaults
                // below.
                if (loaded != null) {
                    // Missing keys keep their field defaults. An explicit null or an unrecognised
                    // enum name leaves this null, so ON is restored here.
                    if (loaded.sneakAnimation == null) {
                        loaded.sneakAnimation = SneakAnimation.ON;
                    }
                    return loaded;
                }
            } catch (IOException | RuntimeException e) {
                LegacySneak.LOGGER.warn("Could not read {}, falling back to defaults", path, e);
            }
        }

        // Reached for a missing, empty or unreadable file. Writing the defaults overwrites any
        // malformed file on disk.
        LegacySneakConfig fresh = new LegacySneakConfig();
        fresh.save();
        return fresh;
    }

    public void save() {
        // Only an instance created before init reaches this, and it is not persisted.
        if (path == null) {
            return;
        }
        try {
            // Creates the config directory if it is missing, so the first save succeeds.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            LegacySneak.LOGGER.error("Could not write {}", path, e);
        }
    }

    /** Whether the legacy sneak camera is active at all. */
    public boolean legacyView() {
        return enabled;
    }

    /**
     * While disabled, this reports ON rather than the stored choice, so callers see the default
     * animation.
     */
    public SneakAnimation animation() {
        return enabled ? sneakAnimation : SneakAnimation.ON;
    }

    public boolean legacyHitbox() {
        return enabled && fullRestore;
    }

    public boolean removeThirdPersonObstruction() {
        return enabled && removeThirdPersonObstruction;
    }
}
