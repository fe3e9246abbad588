// Stand-in for Minecraft's TextFieldWidget: a one-line text box that takes typed characters and Backspace while focused.
package net.minecraft;

public class class_342 extends class_339 {
	private final class_327 renderer;
	private String text = "";

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); this.renderer = renderer; }

	public String method_1882() { return text; }
	// The box is always drawn with its background here.
	public void method_1858(boolean drawsBackground) {}

	public boolean method_25400(char chr, int modifiers) {
		if (!method_25370()) return false;
		text += chr;
		return true;
	}
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!method_25370() || keyCode != 259) return false;
		if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
		return true;
	}
	@Override protected void renderWidget(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_51433(renderer, text, getX() + 4, getY() + (getHeight() - 8) / 2, 0xE0E0E0, true);
	}
}
