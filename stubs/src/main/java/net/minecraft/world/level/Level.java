// Stand-in for the game's level: where blocks stop the third-person camera.
package net.minecraft.world.level;

public class Level {
    public float obstacleDistance = Float.MAX_VALUE;
}
