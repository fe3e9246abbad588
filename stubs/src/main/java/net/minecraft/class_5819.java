// Stand-in for Minecraft's Random: a seedable random source.
package net.minecraft;

import java.util.Random;

public final class class_5819 {
	private final Random random;

	private class_5819(long seed) { random = new Random(seed); }

	public static class_5819 method_43049(long seed) { return new class_5819(seed); }
	public int method_43048(int bound) { return random.nextInt(bound); }
	public float method_43057() { return random.nextFloat(); }
	public double method_43058() { return random.nextDouble(); }
	public boolean method_43056() { return random.nextBoolean(); }
	public int method_39332(int min, int max) { return min + method_43048(max - min + 1); }
	public double method_43385(double mode, double deviation) { return mode + deviation * (method_43058() - method_43058()); }
}
