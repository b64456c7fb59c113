// Stand-in for the game's player-shaped entity.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.world.phys.Vec3;

public abstract class Avatar extends Entity {
    public static final Vec3 DEFAULT_VEHICLE_ATTACHMENT = new Vec3(0.0, 0.6, 0.0);
    private static final Map<Pose, EntityDimensions> POSES = Map.of(
            Pose.STANDING, EntityDimensions.scalable(0.6F, 1.8F).withEyeHeight(1.62F),
            Pose.CROUCHING, EntityDimensions.scalable(0.6F, 1.5F).withEyeHeight(1.27F),
            Pose.SWIMMING, EntityDimensions.scalable(0.6F, 0.6F).withEyeHeight(0.4F));

    @Override
    public EntityDimensions getDimensions(Pose pose) {
        return getDefaultDimensions(pose);
    }

    public EntityDimensions getDefaultDimensions(Pose pose) {
        return POSES.get(pose);
    }
}
