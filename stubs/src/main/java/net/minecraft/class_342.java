// Stand-in for Minecraft's TextFieldWidget: a one-line text box that takes typed characters and Backspace while focused.
package net.minecraft;

public class class_342 extends class_339 {
	private final class_327 renderer;
	private String text = "";
	private boolean drawsBackground = true;

	public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); this.renderer = renderer; }

	public String method_1882() { return text; }
	public void method_1858(boolean drawsBackground) { this.drawsBackground = drawsBackground; }

	@Override public boolean method_25400(char chr, int modifiers) {
		if (!method_25370() || !visible || chr < ' ' || chr == '§' || chr == 127) return false;
		text += chr;
		return true;
	}
	@Override public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (!method_25370() || !visible || keyCode != 259) return false;
		if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
		return true;
	}
	@Override protected void renderWidget(class_332 context, int mouseX, int mouseY, float delta) {
		int x = drawsBackground ? getX() + 4 : getX(), y = drawsBackground ? getY() + (getHeight() - 8) / 2 : getY();
		context.method_51433(renderer, text, x, y, 0xE0E0E0, true);
	}
}
