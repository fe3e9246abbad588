// Stand-in for Minecraft's IllagerEntity: a hostile raider with an arm pose state and raid hooks (the stand-in has no raids).
package net.minecraft;

public abstract class class_1543 extends class_1588 {
	protected class_1543(class_1299<? extends class_1543> type, class_1937 world) { super(type, world); }

	// Raid hooks: extra gear for a wave, and the sound when a raid is won.
	public abstract void method_16484(class_3218 world, int wave, boolean unused);
	public abstract class_3414 method_20033();

	public class_1544 method_6990() { return class_1544.field_7207; }

	public enum class_1544 { field_7207, field_7211, field_7212, field_7210, field_7213, field_21512 }
}
