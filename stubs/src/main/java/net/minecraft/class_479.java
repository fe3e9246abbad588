// Stand-in for Minecraft's CraftingScreen: the crafting table's screen.
package net.minecraft;

public class class_479 extends class_465<class_1714> {
	public class_479(class_1714 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }

	/**
	 * This stub adds no recipe book button, unlike Minecraft.
	 */
	@Override protected void method_25426() { super.method_25426(); }
	@Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { super.method_25394(context, mouseX, mouseY, delta); }
}
