/*
 * Builds an options screen with two rows of two options each. Each option takes its starting value
 * from the shared config object and writes every change straight back to that object's fields.
 * Nothing reaches disk until the screen closes. On close the config is saved and the player's
 * dimensions are refreshed, so the hitbox setting takes effect at once.
 */
package io.github.peldero.legacysneak.gui;

import io.github.peldero.legacysneak.LegacySneakConfig;
import io.github.peldero.legacysneak.SneakAnimation;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/** The options submenu, built on the vanilla options-screen machinery. */
public class LegacySneakOptionsScreen extends OptionsSubScreen {
    /**
     * This is taken once, when the screen is built. If the config was never initialised, it is a
     * defaults object, and saving it does nothing because no path is set.
     */
    private final LegacySneakConfig config = LegacySneakConfig.get();

    public LegacySneakOptionsScreen(Screen lastScreen) {
        super(lastScreen, Minecraft.getInstance().options, Component.translatable("legacysneak.options.title"));
    }

    @Override
    protected void addOptions() {
        // Two options per row.
        this.list.addSmall(
                enabledOption(),
                sneakAnimationOption()
        );
        this.list.addSmall(
                fullRestoreOption(),
                removeThirdPersonObstructionOption()
        );
    }

    @Override
    public void onClose() {
        config.save();
        // Re-read the player's dimensions so a changed hitbox option applies immediately.
        Player player = this.minecraft != null ? this.minecraft.player : null;
        // Outside a world, for example from the title screen, there is no player, so the refresh
        // is skipped.
        if (player != null) {
            player.refreshDimensions();
        }
        super.onClose();
    }

    /**
     * The setter changes the shared config immediately, so the mod's behaviour follows each click
     * even before the screen is closed.
     */
    private OptionInstance<Boolean> enabledOption() {
        return OptionInstance.createBoolean(
                "legacysneak.option.enabled",
                OptionInstance.cachedConstantTooltip(Component.translatable("legacysneak.option.enabled.tooltip")),
                config.enabled,
                value -> config.enabled = value
        );
    }

    /**
     * The cycling button's label comes from SneakAnimation.label. Its tooltip key is the value's
     * translation key plus a tooltip suffix, so ON gives
     * legacysneak.option.sneakAnimation.on.tooltip.
     */
    private OptionInstance<SneakAnimation> sneakAnimationOption() {
        return new OptionInstance<>(
                "legacysneak.option.sneakAnimation",
                value -> Tooltip.create(Component.translatable(value.translationKey() + ".tooltip")),
                (caption, value) -> value.label(),
                new OptionInstance.Enum<>(List.of(SneakAnimation.values()), SneakAnimation.CODEC),
                config.sneakAnimation,
                value -> config.sneakAnimation = value
        );
    }

    private OptionInstance<Boolean> fullRestoreOption() {
        return OptionInstance.createBoolean(
                "legacysneak.option.fullRestore",
                OptionInstance.cachedConstantTooltip(Component.translatable("legacysneak.option.fullRestore.tooltip")),
                config.fullRestore,
                value -> config.fullRestore = value
        );
    }

    private OptionInstance<Boolean> removeThirdPersonObstructionOption() {
        return OptionInstance.createBoolean(
                "legacysneak.option.removeThirdPersonObstruction",
                OptionInstance.cachedConstantTooltip(Component.translatable("legacysneak.option.removeThirdPersonObstruction.tooltip")),
                config.removeThirdPersonObstruction,
                value -> config.removeThirdPersonObstruction = value
        );
    }
}
