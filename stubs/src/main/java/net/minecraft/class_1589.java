// Stand-in for Minecraft's MagmaCubeEntity.
package net.minecraft;

/**
 * The game's magma cube extends its slime class.
 */
public class class_1589 extends class_1308 implements class_1569 {
	public class_1589(class_1299<? extends class_1589> type, class_1937 world) { super(type, world); }
}
