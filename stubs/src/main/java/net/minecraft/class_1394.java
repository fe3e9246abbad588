// Stand-in for Minecraft's WanderAroundFarGoal: wandering that reaches a little farther.
package net.minecraft;

public class class_1394 extends class_1379 {
	protected final float probability;

	public class_1394(class_1314 mob, double speed) { this(mob, speed, 0.001f); }
	public class_1394(class_1314 mob, double speed, float probability) { super(mob, speed); this.probability = probability; }
}
