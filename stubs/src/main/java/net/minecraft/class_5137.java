// Stand-in for Minecraft's Hoglin interface: a mob with a movement cooldown after its attack.
package net.minecraft;

public interface class_5137 {
	int method_24657();
}
