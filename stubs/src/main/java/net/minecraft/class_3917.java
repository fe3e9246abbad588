// Stand-in for Minecraft's ScreenHandlerType: the kind of a screen handler.
package net.minecraft;

public class class_3917<T extends class_1703> {
	public static final class_3917<class_1714> field_17333 = new class_3917<>();
}
