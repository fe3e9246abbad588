// Stand-in for Minecraft's ArrowItem: an arrow that a bow turns into a flying arrow entity.
package net.minecraft;

public class class_1744 extends class_1792 {
	public class_1744(class_1793 settings) { super(settings); }

	// One arrow of the stack, as an arrow entity shot by the shooter from the given weapon.
	public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, class_1799 shotFrom) {
		class_1799 one = stack.method_7972();
		if (!one.method_7960()) one.method_7939(1);
		return new class_1667(world, shooter, one, shotFrom);
	}
}
