// Stand-in for Minecraft's AttributeModifierSlot: which equipment slots an item's attribute modifier applies in.
package net.minecraft;

// any, mainhand, offhand, feet, legs, chest, head
public enum class_9274 {
	field_49216, field_49217, field_49218, field_49220, field_49221, field_49222, field_49223;

	public boolean matches(class_1304 slot) { return this == field_49216 || this == method_59524(slot); }
	public static class_9274 method_59524(class_1304 slot) {
		return switch (slot) {
			case field_6173 -> field_49217;
			case field_6171 -> field_49218;
			case field_6166 -> field_49220;
			case field_6172 -> field_49221;
			case field_6174 -> field_49222;
			case field_6169 -> field_49223;
		};
	}
}
