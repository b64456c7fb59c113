// Stand-in for NeoForge's FML.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path path;

    public Path get() {
        return path;
    }
}
