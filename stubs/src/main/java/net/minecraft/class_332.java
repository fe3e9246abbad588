// Stand-in for Minecraft's DrawContext: nothing reaches a screen; each text, sprite, item, tooltip line and blur is recorded in `drawn` where it lands (through the matrix stack).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

public class class_332 {
	/** One thing drawn: kind ("text", "sprite", "item", "tooltip", "blur"), what (the text, sprite id or item id), screen box and colour. */
	public record Drawn(String kind, String what, int x, int y, int width, int height, int color) {}

	public final List<Drawn> drawn = new ArrayList<>();
	private final class_4587 matrices = new class_4587();
	private final int width, height;

	public class_332(int width, int height) { this.width = width; this.height = height; }

	public int method_51421() { return width; }
	public int method_51443() { return height; }
	public class_4587 method_51448() { return matrices; }

	private void record(String kind, String what, int x, int y, int w, int h, int color) {
		Vector3f a = matrices.transform(x, y, 0), b = matrices.transform(x + w, y + h, 0);
		drawn.add(new Drawn(kind, what, Math.round(a.x), Math.round(a.y), Math.round(b.x - a.x), Math.round(b.y - a.y), color));
	}

	public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
		record("text", text, x, y, renderer.method_1727(text), renderer.field_2000, color);
		return x + renderer.method_1727(text) + (shadow ? 1 : 0);
	}
	public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
		method_51433(renderer, text.getString(), centerX - renderer.method_1727(text.getString()) / 2, y, color, true);
	}
	// The blur of what lies behind a screen, over the whole frame.
	public void blur() { record("blur", "", 0, 0, width, height, -1); }
	public void method_52706(class_2960 sprite, int x, int y, int w, int h) { record("sprite", sprite.toString(), x, y, w, h, -1); }
	/**
	 * Texture size and UV offsets are ignored here; only the drawn box is recorded.
	 */
	public void method_52708(class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int w, int h) { record("sprite", sprite.toString(), x, y, w, h, -1); }
	public void method_51427(class_1799 stack, int x, int y) { if (!stack.method_7960()) record("item", stack.method_7909().toString(), x, y, 16, 16, -1); }
	// The stack's count in the slot's corner, when it is not 1.
	public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
		if (stack.method_7960() || stack.method_7947() == 1) return;
		String count = String.valueOf(stack.method_7947());
		method_51433(renderer, count, x + 19 - 2 - renderer.method_1727(count), y + 6 + 3, 0xFFFFFF, true);
	}
	// The stack's tooltip lines, next to the mouse.
	public void method_51446(class_327 renderer, class_1799 stack, int x, int y) {
		int lineY = y - 12;
		for (class_2561 line : class_437.method_25408(class_310.method_1551(), stack)) {
			record("tooltip", line.getString(), x + 12, lineY, renderer.method_1727(line.getString()), renderer.field_2000, -1);
			lineY += 10;
		}
	}
}
