// Stand-in for Minecraft's EntityEffectParticleEffect: a coloured effect particle (a no-op in the stand-in, so the
// colour is not kept).
package net.minecraft;

public record class_9381(class_2396<class_9381> type) implements class_2394 {
	public static class_9381 method_58255(class_2396<class_9381> type, float r, float g, float b) { return new class_9381(type); }
	@Override public class_2396<?> method_10295() { return type; }
}
