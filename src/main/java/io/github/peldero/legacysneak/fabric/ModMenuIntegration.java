/*
 * Gives ModMenu a factory that opens the options screen, passing ModMenu's current screen as the
 * one to return to.
 */
package io.github.peldero.legacysneak.fabric;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import io.github.peldero.legacysneak.gui.LegacySneakOptionsScreen;

/** Optional ModMenu "Configure" button. */
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return LegacySneakOptionsScreen::new;
    }
}
