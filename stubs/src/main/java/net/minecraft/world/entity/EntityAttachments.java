// Stand-in for the game's entity attachment points.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.phys.Vec3;

public record EntityAttachments(Map<EntityAttachment, Vec3> points) {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<EntityAttachment, Vec3> points = new EnumMap<>(EntityAttachment.class);

        public Builder attach(EntityAttachment attachment, Vec3 point) {
            points.put(attachment, point);
            return this;
        }

        public EntityAttachments build() {
            return new EntityAttachments(Map.copyOf(points));
        }
    }
}
