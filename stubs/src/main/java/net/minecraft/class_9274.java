// Stand-in for Minecraft's AttributeModifierSlot: which equipment slots an item's attribute modifier applies in.
package net.minecraft;

public enum class_9274 {
	field_49216("When equipped:"), field_49217("When in Main Hand:"), field_49218("When in Off Hand:"), field_49219("When held:"),
	field_49220("When on Feet:"), field_49221("When on Legs:"), field_49222("When on Body:"), field_49223("When on Head:"),
	field_49224("When worn:"), field_49225("When equipped:");

	private final String tooltipHeader;

	class_9274(String tooltipHeader) { this.tooltipHeader = tooltipHeader; }

	public String tooltipHeader() { return tooltipHeader; }
	// any, mainhand, offhand, hand, feet, legs, chest, head, armor, body
	public boolean matches(class_1304 slot) {
		return switch (this) {
			case field_49216 -> true;
			case field_49217 -> slot == class_1304.field_6173;
			case field_49218 -> slot == class_1304.field_6171;
			case field_49219 -> slot.method_5925() == class_1304.class_1305.field_6177;
			case field_49220 -> slot == class_1304.field_6166;
			case field_49221 -> slot == class_1304.field_6172;
			case field_49222 -> slot == class_1304.field_6174;
			case field_49223 -> slot == class_1304.field_6169;
			case field_49224 -> slot.method_46643();
			case field_49225 -> slot == class_1304.field_48824;
		};
	}
	public static class_9274 method_59524(class_1304 slot) {
		return switch (slot) {
			case field_6173 -> field_49217;
			case field_6171 -> field_49218;
			case field_6166 -> field_49220;
			case field_6172 -> field_49221;
			case field_6174 -> field_49222;
			case field_6169 -> field_49223;
			case field_48824 -> field_49225;
		};
	}
}
