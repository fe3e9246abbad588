// Stand-in for Minecraft's Random: a seedable random source.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
	int method_43048(int bound);
	int method_43054();
	float method_43057();
	double method_43058();
	boolean method_43056();
	double method_43059();
	long method_43055();
	void method_43052(long seed);

	default int method_39332(int min, int max) { return min + method_43048(max - min + 1); }
	default double method_43385(double mode, double deviation) { return mode + deviation * (method_43058() - method_43058()); }

	static class_5819 method_43049(long seed) {
		Random r = new Random(seed);
		return new class_5819() {
			public int method_43048(int bound) { return r.nextInt(bound); }
			public int method_43054() { return r.nextInt(); }
			public float method_43057() { return r.nextFloat(); }
			public double method_43058() { return r.nextDouble(); }
			public boolean method_43056() { return r.nextBoolean(); }
			public double method_43059() { return r.nextGaussian(); }
			public long method_43055() { return r.nextLong(); }
			public void method_43052(long seed) { r.setSeed(seed); }
		};
	}
}
