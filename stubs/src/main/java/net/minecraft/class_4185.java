// Stand-in for Minecraft's ButtonWidget: a button (sprite and centred message) that runs its press action when clicked.
package net.minecraft;

public class class_4185 extends class_339 {
	private static final class_2960 SPRITE = class_2960.method_60656("widget/button");
	private final class_4241 onPress;

	protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) { super(x, y, width, height, message); this.onPress = onPress; }

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

	@Override public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
	@Override protected void renderWidget(class_332 context, int mouseX, int mouseY, float delta) {
		// This stub always uses one sprite, unlike Minecraft, which switches to highlighted or
		// disabled sprites by state.
		context.method_52706(SPRITE, getX(), getY(), getWidth(), getHeight());
		context.method_27534(class_310.method_1551().field_1772, message, getX() + getWidth() / 2, getY() + (getHeight() - 8) / 2, 0xFFFFFF);
	}

	@FunctionalInterface
	public interface class_4241 { void onPress(class_4185 button); }

	public static class class_7840 {
		private final class_2561 message;
		private final class_4241 onPress;
		/**
		 * Unlike Minecraft's builder, which defaults to 150 by 20, this stub starts at zero size.
		 */
		private int x, y, width, height;

		public class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

		public class_7840 method_46434(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
		public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress); }
	}
}
