package io.github.peldero.legacysneak.mixin;

import io.github.peldero.legacysneak.LegacySneakConfig;
import io.github.peldero.legacysneak.SneakMetrics;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Gives the crouching player the legacy hitbox while full restore is on. */
@Mixin(Avatar.class)
public abstract class AvatarMixin {
    /** Replaces the game's crouching dimensions; every other case is left to the game. */
    @Inject(method = "getDefaultDimensions", at = @At("HEAD"), cancellable = true)
    private void legacysneak$legacyCrouchDimensions(Pose pose, CallbackInfoReturnable<EntityDimensions> cir) {
        // Read on every call, so the option applies as soon as the player's dimensions are refreshed.
        if (LegacySneakConfig.get().legacyHitbox() && SneakMetrics.isCrouching(pose)) {
            cir.setReturnValue(SneakMetrics.LEGACY_CROUCHING_DIMENSIONS);
        }
    }
}
