// Stand-in for Minecraft's TextRenderer: measures text at 6 pixels a character (formatting codes take none), 9 pixels high.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_1727(String text) { return text.replaceAll("§.", "").length() * 6; }
}
