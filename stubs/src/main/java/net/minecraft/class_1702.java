// Stand-in for Minecraft's HungerManager: the food level (saturation is not kept, nothing reads it).
package net.minecraft;

public class class_1702 {
	private int foodLevel = 20;

	public void method_7585(int food, float saturationModifier) { foodLevel = Math.min(food + foodLevel, 20); }
	public int method_7586() { return foodLevel; }
}
