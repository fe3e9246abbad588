// Stand-in for Minecraft's MathHelper: small math helpers.
package net.minecraft;

public class class_3532 {
	public static double method_15350(double value, double min, double max) { return Math.clamp(value, min, max); }
	public static double method_15349(double y, double x) { return Math.atan2(y, x); }
	/**
	 * Exact sine; the game's reads a lookup table.
	 */
	public static float method_15374(float x) { return (float) Math.sin(x); }
	public static float method_15362(float x) { return (float) Math.cos(x); }
	public static float method_15363(float value, float min, float max) { return Math.clamp(value, min, max); }
}
