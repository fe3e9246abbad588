// Stand-in for Minecraft's HungerManager.
package net.minecraft;

public class class_1702 {
	private int foodLevel = 20;
	private float saturation = 5;

	public void method_7585(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2, foodLevel);
	}
	public int method_7586() { return foodLevel; }
}
