package io.github.peldero.legacysneak;

import com.mojang.serialization.Codec;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.StringRepresentable;

public enum SneakAnimation implements StringRepresentable {
    /** Smooth transition at the same rate both ways. */
    ON("on", 0.5f, 0.5f),
    /** Snaps down instantly, eases back up. */
    ON_LEGACY("on_legacy", 1.0f, 0.6f),
    /** Camera jumps straight to its target eye height. */
    OFF("off", 1.0f, 1.0f);

    /**
     * Values are keyed by getSerializedName, so renaming a name string changes the stored values
     * and the translation keys.
     */
    public static final Codec<SneakAnimation> CODEC = StringRepresentable.fromEnum(SneakAnimation::values);

    private final String name;
    private final float downRate;
    private final float upRate;

    SneakAnimation(String name, float downRate, float upRate) {
        this.name = name;
        this.downRate = downRate;
        this.upRate = upRate;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

    public String translationKey() {
        return "legacysneak.option.sneakAnimation." + name;
    }

    public Component label() {
        return switch (this) {
            case ON -> CommonComponents.OPTION_ON;
            // The translation receives the ON text as its argument.
            case ON_LEGACY -> Component.translatable(translationKey(), CommonComponents.OPTION_ON);
            case OFF -> CommonComponents.OPTION_OFF;
        };
    }

    /** Moves {@code current} towards {@code target} by this animation's rate for the direction of travel. */
    public float step(float current, float target) {
        // Each call closes a fraction of the remaining gap: rate 1 snaps and 0.5 halves it. For
        // example, ON_LEGACY rising from 1.27 to 1.62 moves 0.6 × 0.35 = 0.21, to 1.48. An equal
        // target leaves the value unchanged.
        float rate = target < current ? downRate : upRate;
        return current + (target - current) * rate;
    }
}
