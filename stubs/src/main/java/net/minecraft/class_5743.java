// Stand-in for Minecraft's DustColorTransitionParticleEffect: dust that fades from one colour to another (a no-op to show).
package net.minecraft;

import org.joml.Vector3f;

public record class_5743(Vector3f fromColor, Vector3f toColor, float scale) implements class_2394 {
	private static final class_2396<class_5743> TYPE = new class_2396<>();

	@Override public class_2396<?> method_10295() { return TYPE; }
}
