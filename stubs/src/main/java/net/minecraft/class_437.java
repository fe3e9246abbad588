// Stand-in for Minecraft's Screen: opened by the client at its size, builds its widgets in init, draws them and passes clicks to them; Escape closes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789, field_22790;
	private final List<class_339> children = new ArrayList<>(), drawables = new ArrayList<>();

	/**
	 * Drops the title, which Minecraft's Screen keeps for getTitle.
	 */
	protected class_437(class_2561 title) {}

	/** Opening the screen at a size: its widgets are built. */
	public final void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}
	protected void method_25426() {}
	public List<class_339> children() { return children; }
	protected <T extends class_339> T method_37063(T widget) { drawables.add(widget); children.add(widget); return widget; }
	protected <T extends class_339> T method_25429(T widget) { children.add(widget); return widget; }

	// A frame: the background first, then the widgets.
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
		for (class_339 widget : drawables) widget.method_25394(context, mouseX, mouseY, delta);
	}
	// The background: the world behind the screen blurred (once a frame) and darkened.
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.blur(); }

	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (class_339 widget : children) if (widget.method_25402(mouseX, mouseY, button)) return true;
		return false;
	}
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Escape always closes here; Minecraft first checks shouldCloseOnEsc.
		if (keyCode != 256) return false;
		field_22787.method_1507(null);
		return true;
	}
	public boolean method_25400(char chr, int modifiers) { return false; }

	/** An item's tooltip lines for the client's player, as screens show them. */
	public static List<class_2561> method_25408(class_310 client, class_1799 stack) {
		return stack.method_7950(class_1792.class_9635.field_51353, client.field_1724, class_1836.field_41070);
	}
}
