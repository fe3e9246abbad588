// Stand-in for Minecraft's CraftingScreenHandler: the crafting table's handler, knowing where the table stands (on the server),
// with the player's inventory slots.
package net.minecraft;

public class class_1714 extends class_1703 {
	private final class_3914 field_7799;

	public class_1714(int syncId, class_1661 playerInventory) { this(syncId, playerInventory, class_3914.field_17304); }
	public class_1714(int syncId, class_1661 playerInventory, class_3914 context) {
		super(class_3917.field_17333, syncId);
		this.field_7799 = context;
		// The player's inventory: three rows, then the hotbar (the crafting grid and its result are left out).
		for (int i = 0; i < 36; i++) method_7621(new class_1735(playerInventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
	}

	// Closed (the game drops the crafting grid's items here; the grid is left out).
	@Override public void method_7595(class_1657 player) { super.method_7595(player); }
}
