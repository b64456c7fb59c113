// Stand-in for the game's list of option buttons on an options screen.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.OptionInstance;

public class OptionsList {
    public final List<OptionInstance<?>> options = new ArrayList<>();

    /** Adds one row of small buttons. */
    public void addSmall(OptionInstance<?>... row) {
        options.addAll(List.of(row));
    }
}
