// Stand-in for Minecraft's ShovelItem: a mining tool.
package net.minecraft;

/**
 * No path making on use, unlike the game's shovel.
 */
public class class_1821 extends class_1766 {
	public class_1821(class_1832 material, class_1793 settings) { super(material, settings); }
}
