package io.github.peldero.legacysneak.mixin;

import io.github.peldero.legacysneak.LegacySneakConfig;
import io.github.peldero.legacysneak.SneakAnimation;
import io.github.peldero.legacysneak.SneakMetrics;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Applies the legacy crouch eye height to the camera and can keep the third-person camera at
 * full distance.
 */
@Mixin(Camera.class)
public abstract class CameraMixin {
    @Shadow
    private Level level;

    @Shadow
    private Entity entity;

    @Shadow
    private float eyeHeight;

    @Shadow
    private float eyeHeightOld;

    /** The pose seen on the previous tick, used to detect standing/crouching transitions. */
    @Unique
    private Pose legacysneak$lastPose = Pose.STANDING;

    /**
     * Replaces the camera's eye-height smoothing step: the target uses the legacy crouch eye height,
     * and standing/crouching transitions move at the configured animation's rate.
     */
    @Inject(method = "tick", at = @At("TAIL"))
    private void legacysneak$legacyCrouchEyeHeight(CallbackInfo ci) {
        // Runs after vanilla's tick has set eyeHeight, so assigning it here replaces vanilla's
        // smoothing for this tick.
        LegacySneakConfig config = LegacySneakConfig.get();
        // With the mod disabled, or a camera entity that is not an Avatar, the vanilla result
        // stands.
        if (!config.legacyView() || level == null || !(entity instanceof Avatar avatar)) {
            return;
        }

        Pose pose = avatar.getPose();
        Pose lastPose = legacysneak$lastPose;
        // Updated on every handled tick, so lastPose is the pose from one tick earlier.
        legacysneak$lastPose = pose;

        float crouched = legacysneak$crouchEyeHeight(avatar, config);
        // Poses other than crouching, such as swimming, target the entity's current eye height
        // unchanged.
        float target = pose == Pose.CROUCHING ? crouched : avatar.getEyeHeight();
        // Only a change between standing and crouching uses the configured animation.
        boolean crouchTransition = legacysneak$onSneakAxis(pose)
                && legacysneak$onSneakAxis(lastPose);
        // Any other pose change, such as crouching into swimming, eases at ON's rate of 0.5.
        SneakAnimation animation = crouchTransition ? config.animation() : SneakAnimation.ON;
        // eyeHeightOld holds the previous tick's height, so each tick moves a fraction of the
        // remaining gap from there.
        eyeHeight = animation.step(eyeHeightOld, target);
    }

    /**
     * The crouching eye height: the player's own value under the legacy hitbox, otherwise the
     * modern value scaled up to the legacy height.
     */
    @Unique
    private static float legacysneak$crouchEyeHeight(Avatar avatar, LegacySneakConfig config) {
        float vanilla = avatar.getEyeHeight(Pose.CROUCHING);
        // Example: modern 1.27 × 1.2125984 ≈ 1.54. Under the legacy hitbox, the player's own value
        // is used as is.
        return config.legacyHitbox() ? vanilla : vanilla * SneakMetrics.CROUCH_EYE_HEIGHT_RATIO;
    }

    /** Whether the pose is standing or crouching. */
    @Unique
    private static boolean legacysneak$onSneakAxis(Pose pose) {
        return pose == Pose.STANDING || pose == Pose.CROUCHING;
    }

    /** Skips the obstruction check so the third-person camera keeps the requested distance. */
    @Inject(method = "getMaxZoom", at = @At("HEAD"), cancellable = true)
    private void legacysneak$keepThirdPersonDistance(float requestedDistance, CallbackInfoReturnable<Float> cir) {
        // Checked on every call, so toggling the option in the menu takes effect without a
        // restart.
        if (LegacySneakConfig.get().removeThirdPersonObstruction()) {
            // Returning the requested distance skips vanilla's obstruction test entirely.
            cir.setReturnValue(requestedDistance);
        }
    }
}
