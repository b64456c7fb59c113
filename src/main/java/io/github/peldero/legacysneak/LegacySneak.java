/*
 * Holds the mod id and a shared logger, which the config uses to report file read and write
 * failures.
 */
package io.github.peldero.legacysneak;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LegacySneak {
    public static final String MOD_ID = "legacysneak";
    public static final Logger LOGGER = LoggerFactory.getLogger("LegacySneak");

    private LegacySneak() {
    }
}
