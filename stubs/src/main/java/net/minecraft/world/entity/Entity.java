// Stand-in for the game's entity: its dimensions follow its pose.
package net.minecraft.world.entity;

public abstract class Entity {
    private Pose pose = Pose.STANDING;
    private EntityDimensions dimensions;

    protected Entity() {
        refreshDimensions();
    }

    public abstract EntityDimensions getDimensions(Pose pose);

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
        refreshDimensions();
    }

    public void refreshDimensions() {
        dimensions = getDimensions(pose);
    }

    public float getEyeHeight() {
        return dimensions.eyeHeight();
    }

    public float getEyeHeight(Pose pose) {
        return getDimensions(pose).eyeHeight();
    }

    public float getBbWidth() {
        return dimensions.width();
    }

    public float getBbHeight() {
        return dimensions.height();
    }
}
