/*
 * Client-only NeoForge entry point that loads the mod's settings from the loader's config
 * directory and registers the mod's options screen as its config screen.
 */
package io.github.peldero.legacysneak.neoforge;

import io.github.peldero.legacysneak.LegacySneakConfig;
import io.github.peldero.legacysneak.gui.LegacySneakOptionsScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * With dist set to CLIENT, this class is loaded only on the client side.
 */
@Mod(value = "legacysneak", dist = Dist.CLIENT)
public class LegacySneakNeoForge {
    public LegacySneakNeoForge(ModContainer container) {
        LegacySneakConfig.init(FMLPaths.CONFIGDIR.get());
        // The factory's first argument is unused; only the parent screen is passed on.
        container.registerExtensionPoint(IConfigScreenFactory.class,
                (ignored, parent) -> new LegacySneakOptionsScreen(parent));
    }
}
