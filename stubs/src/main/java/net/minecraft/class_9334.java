// Stand-in for Minecraft's DataComponentTypes: the data components the mod reads and writes on item stacks.
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
	public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
	public static final class_9331<class_9285> field_49636 = new class_9331<>("attribute_modifiers");
	public static final class_9331<class_9284> field_49616 = new class_9331<>("fireworks");
}
