// Stand-in for Minecraft's BirdNavigation: navigation for flying mobs (the stand-in's navigation already goes straight, through the air too).
package net.minecraft;

public class class_1407 extends class_1408 {
	public class_1407(class_1308 mob, class_1937 world) { super(mob, world); }

	// Door and swimming options: the stand-in has no doors or paths, so they change nothing.
	public void method_6332(boolean canPathThroughDoors) {}
	public void method_6354(boolean canSwim) {}
	public void method_6331(boolean canEnterOpenDoors) {}
}
