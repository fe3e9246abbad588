// Stand-in for Minecraft's DustColorTransitionParticleEffect: dust that fades from one colour to another (a no-op to show).
package net.minecraft;

import org.joml.Vector3f;

public class class_5743 implements class_2394 {
	public static final class_2396<class_5743> TYPE = new class_2396<>("dust_color_transition");
	private final Vector3f fromColor, toColor;
	private final float scale;

	public class_5743(Vector3f fromColor, Vector3f toColor, float scale) { this.fromColor = fromColor; this.toColor = toColor; this.scale = scale; }

	@Override public class_2396<?> method_10295() { return TYPE; }
}
