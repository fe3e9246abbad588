// Stand-in for Minecraft's DustParticleEffect.
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f color, float scale) implements class_2394 {
	/**
	 * An unregistered type of its own, not Minecraft's DUST.
	 */
	private static final class_2396<class_2390> TYPE = new class_2396<>();

	@Override public class_2396<?> method_10295() { return TYPE; }
}
