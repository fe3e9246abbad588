// Stand-in for Minecraft's FireworkExplosionComponent: the shape and colours of one firework explosion.
package net.minecraft;

import it.unimi.dsi.fastutil.ints.IntList;

public record class_9283(class_1782 shape, IntList colors, IntList fadeColors, boolean hasTrail, boolean hasTwinkle) {
	// small ball, large ball, star, creeper, burst
	public enum class_1782 { field_7976, field_7977, field_7973, field_7974, field_7970 }
}
