// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

/**
 * Empty here; DataFixerUpper's MapCodec encodes and decodes map-shaped data.
 */
public class MapCodec<A> { }
