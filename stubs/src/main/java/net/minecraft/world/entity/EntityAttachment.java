// Stand-in for the game's kinds of entity attachment point.
package net.minecraft.world.entity;

public enum EntityAttachment {
    VEHICLE
}
