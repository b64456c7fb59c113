// Stand-in for the game's camera: eye height smoothing and third-person distance.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Camera {
    private Level level;
    private Entity entity;
    private float eyeHeight;
    private float eyeHeightOld;

    public void setup(Level level, Entity entity) {
        this.level = level;
        this.entity = entity;
        eyeHeight = eyeHeightOld = entity.getEyeHeight();
    }

    public void tick() {
        if (entity != null) {
            eyeHeightOld = eyeHeight;
            eyeHeight += (entity.getEyeHeight() - eyeHeight) * 0.5F;
        }
    }

    public float getEyeHeight() {
        return eyeHeight;
    }

    public float getMaxZoom(float distance) {
        return Math.min(distance, level.obstacleDistance);
    }
}
