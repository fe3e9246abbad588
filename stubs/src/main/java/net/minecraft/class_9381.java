// Stand-in for Minecraft's EntityEffectParticleEffect: a coloured effect particle (a no-op in the stand-in).
package net.minecraft;

public record class_9381(class_2396<class_9381> type, int color) implements class_2394 {
	public static class_9381 method_58255(class_2396<class_9381> type, float r, float g, float b) {
		return new class_9381(type, 0xFF000000 | (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255));
	}
	@Override public class_2396<?> method_10295() { return type; }
}
