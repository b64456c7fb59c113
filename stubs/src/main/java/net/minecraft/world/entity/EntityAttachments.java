// Stand-in for the game's attachment points; riding is not part of this stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public final class EntityAttachments {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder attach(EntityAttachment attachment, Vec3 point) {
            return this;
        }
    }
}
