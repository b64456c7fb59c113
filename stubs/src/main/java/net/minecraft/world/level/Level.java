// Stand-in for the game's level: only the distance at which blocks stop the third-person camera.
package net.minecraft.world.level;

public class Level {
    public float obstacleDistance = Float.MAX_VALUE;
}
