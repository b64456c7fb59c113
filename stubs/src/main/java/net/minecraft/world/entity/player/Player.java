// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Avatar;

public class Player extends Avatar {
}
