// Stand-in for Minecraft's GameOptions: the client's options (here whether the HUD is hidden, F1).
package net.minecraft;

public class class_315 {
	public boolean field_1842;
}
