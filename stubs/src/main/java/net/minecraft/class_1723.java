// Stand-in for Minecraft's PlayerScreenHandler: the handler of the player's own inventory, open whenever no other is.
package net.minecraft;

public class class_1723 extends class_1703 {
	public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) { super(null, 0); }
}
