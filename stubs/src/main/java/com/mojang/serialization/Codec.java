// Stand-in for DataFixerUpper's codec type; nothing here encodes or decodes with it.
package com.mojang.serialization;

public interface Codec<A> {
}
