// Stand-in for Minecraft's ClickableWidget: a box on a screen with a message, clicked by the left button inside it.
package net.minecraft;

public abstract class class_339 {
	private final int x, y, width, height;
	protected class_2561 message;
	private boolean focused;

	public class_339(int x, int y, int width, int height, class_2561 message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }

	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public class_2561 getMessage() { return message; }

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { renderWidget(context, mouseX, mouseY, delta); }
	protected abstract void renderWidget(class_332 context, int mouseX, int mouseY, float delta);
	/**
	 * Only button 0 inside the box counts, with no active or visible check and no click sound,
	 * unlike Minecraft.
	 */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		onClick(mouseX, mouseY);
		return true;
	}
	public void onClick(double mouseX, double mouseY) {}
	public void method_25365(boolean focused) { this.focused = focused; }
	public boolean method_25370() { return focused; }
}
