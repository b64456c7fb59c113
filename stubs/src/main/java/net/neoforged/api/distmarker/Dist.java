// Stand-in for NeoForge's FML: the physical sides.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT
}
