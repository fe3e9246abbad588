// Stand-in for Minecraft's CraftingScreenHandler: the crafting table's handler, knowing where the table stands (on the server).
package net.minecraft;

public class class_1714 extends class_1703 {
	private final class_3914 field_7799;

	public class_1714(int syncId, class_1661 playerInventory) { this(syncId, playerInventory, class_3914.field_17304); }
	public class_1714(int syncId, class_1661 playerInventory, class_3914 context) {
		super(class_3917.field_17333, syncId);
		this.field_7799 = context;
	}
}
