// Stand-in for the game's option and its cycling button.
package net.minecraft.client;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

public final class OptionInstance<T> {
    private final Component caption;
    private final Function<T, Tooltip> tooltip;
    private final BiFunction<Component, T, Component> toString;
    private final Enum<T> values;
    private final Consumer<T> onValueUpdate;
    private T value;

    public OptionInstance(String caption, Function<T, Tooltip> tooltip, BiFunction<Component, T, Component> toString,
            Enum<T> values, T initial, Consumer<T> onValueUpdate) {
        this.caption = Component.translatable(caption);
        this.tooltip = tooltip;
        this.toString = toString;
        this.values = values;
        this.value = initial;
        this.onValueUpdate = onValueUpdate;
    }

    public static OptionInstance<Boolean> createBoolean(String caption, Function<Boolean, Tooltip> tooltip,
            boolean initial, Consumer<Boolean> onValueUpdate) {
        return new OptionInstance<>(caption, tooltip, (c, on) -> on ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF,
                new Enum<>(List.of(true, false), null), initial, onValueUpdate);
    }

    public static <T> Function<T, Tooltip> cachedConstantTooltip(Component message) {
        Tooltip tooltip = Tooltip.create(message);
        return value -> tooltip;
    }

    public Component message() {
        return Component.translatable("options.generic_value", caption, toString.apply(caption, value));
    }

    public Tooltip tooltip() {
        return tooltip.apply(value);
    }

    public void cycle() {
        List<T> all = values.values();
        value = all.get((all.indexOf(value) + 1) % all.size());
        onValueUpdate.accept(value);
    }

    public record Enum<T>(List<T> values, Codec<T> codec) {
    }
}
