// Stand-in for Minecraft's HoeItem: a mining tool.
package net.minecraft;

/**
 * No tilling of dirt on use, unlike the game's hoe.
 */
public class class_1794 extends class_1766 {
	public class_1794(class_1832 material, class_1793 settings) { super(material, settings); }
}
