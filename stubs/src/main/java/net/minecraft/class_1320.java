// Stand-in for Minecraft's EntityAttribute: a named attribute with a default and bounds.
package net.minecraft;

public class class_1320 {
	private final String key;
	private final double fallback, min, max;

	public class_1320(String key, double fallback, double min, double max) { this.key = key; this.fallback = fallback; this.min = min; this.max = max; }

	public double method_6169() { return fallback; }
	public String method_26830() { return key; }
	public double method_6165(double value) { return Math.clamp(value, min, max); }
}
