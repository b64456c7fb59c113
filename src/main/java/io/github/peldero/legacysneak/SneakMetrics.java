package io.github.peldero.legacysneak;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityAttachment;
import net.minecraft.world.entity.EntityAttachments;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;

/** Shared constants for the legacy sneak restoration. */
public final class SneakMetrics {
    /** Standing eye height. */
    public static final float STANDING_EYE_HEIGHT = 1.62F;

    /** Modern crouching eye height. */
    public static final float MODERN_CROUCH_EYE_HEIGHT = 1.27F;

    /** Legacy crouching eye height. */
    public static final float LEGACY_CROUCH_EYE_HEIGHT = 1.54F;

    /** Modern crouching hitbox height. */
    public static final float MODERN_CROUCH_HEIGHT = 1.5F;

    /** Legacy crouching hitbox height. */
    public static final float LEGACY_CROUCH_HEIGHT = 1.65F;

    /** Player hitbox width. */
    public static final float PLAYER_WIDTH = 0.60F;

    /** Legacy crouch eye height divided by the modern one (1.54 / 1.27). */
    public static final float CROUCH_EYE_HEIGHT_RATIO = 1.2125984F;

    /** Crouching dimensions with the legacy hitbox height and eye height. */
    public static final EntityDimensions LEGACY_CROUCHING_DIMENSIONS = EntityDimensions.scalable(PLAYER_WIDTH, LEGACY_CROUCH_HEIGHT)
            .withEyeHeight(LEGACY_CROUCH_EYE_HEIGHT)
            .withAttachments(EntityAttachments.builder()
                    .attach(EntityAttachment.VEHICLE, Avatar.DEFAULT_VEHICLE_ATTACHMENT));

    /** Vertical offsets of the player model parts while crouching. */
    public static final float HEAD_Y_DELTA = -3.1999998F;
    /**
     * Body and arms share one offset, the legs drop 0.2 less, and the head matches the body to
     * float precision.
     */
    public static final float BODY_Y_DELTA = -3.2F;
    public static final float ARM_Y_DELTA = -3.2F;
    public static final float LEG_Y_DELTA = -3.0F;

    /**
     * Constants only; not instantiable.
     */
    private SneakMetrics() {
    }

    /** Whether the pose is the crouching pose. */
    public static boolean isCrouching(Pose pose) {
        // Only CROUCHING counts. Other low poses such as swimming are not treated as crouching.
        return pose == Pose.CROUCHING;
    }
}
