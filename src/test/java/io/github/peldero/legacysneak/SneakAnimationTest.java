package io.github.peldero.legacysneak;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SneakAnimationTest {
    @Test
    void eachAnimationMovesAtItsRateForTheDirection() {
        assertEquals(1.58F, SneakAnimation.ON.step(1.62F, 1.54F), 1e-6);
        assertEquals(1.58F, SneakAnimation.ON.step(1.54F, 1.62F), 1e-6);
        assertEquals(1.27F, SneakAnimation.ON_LEGACY.step(1.62F, 1.27F), 1e-6);
        assertEquals(1.48F, SneakAnimation.ON_LEGACY.step(1.27F, 1.62F), 1e-6);
        assertEquals(1.54F, SneakAnimation.OFF.step(1.62F, 1.54F), 1e-6);
        assertEquals(1.62F, SneakAnimation.OFF.step(1.54F, 1.62F), 1e-6);
    }
}
