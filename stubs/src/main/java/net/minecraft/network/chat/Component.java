// Stand-in for the game's text component: a translation key with arguments, shown in English from
// the lang files that the client loads; a key with no translation shows as itself.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public record Component(String key, Object... args) {
    /** The en_us translations of every namespace loaded. */
    public static final Map<String, String> LANG = new HashMap<>();

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public String getString() {
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray();
        return LANG.containsKey(key) ? String.format(LANG.get(key), shown) : key;
    }
}
