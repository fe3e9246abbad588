// Stand-in for Minecraft's AxeItem: a mining tool.
package net.minecraft;

/**
 * No log stripping on use, unlike the game's axe.
 */
public class class_1743 extends class_1766 {
	public class_1743(class_1832 material, class_1793 settings) { super(material, settings); }
}
