// Stand-in for the game's attachment kinds.
package net.minecraft.world.entity;

public enum EntityAttachment {
    VEHICLE
}
