// Stand-in for Minecraft's FireworkExplosionComponent: the shape and colours of one firework explosion.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntList;

public record class_9283(class_1782 shape, IntList colors, IntList fadeColors, boolean hasTrail, boolean hasTwinkle) {
	// large ball
	public enum class_1782 { field_7977 }
}
