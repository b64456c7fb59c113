/*
 * At client start, loads the config from the loader's config directory, writing defaults when the
 * file is missing or unreadable.
 */
package io.github.peldero.legacysneak.fabric;

import io.github.peldero.legacysneak.LegacySneakConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class LegacySneakFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        LegacySneakConfig.init(FabricLoader.getInstance().getConfigDir());
    }
}
