// Stand-in for Minecraft's Style: colour, hover and click events (immutable); bold and italic are not kept.
package net.minecraft;

public final class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, null, null);
	private final class_124 color;
	private final class_2568 hover;
	private final class_2558 click;

	private class_2583(class_124 color, class_2568 hover, class_2558 click) { this.color = color; this.hover = hover; this.click = click; }

	public class_124 method_10973() { return color; }
	public class_2568 method_10969() { return hover; }
	public class_2558 method_10970() { return click; }
	/**
	 * Non-colour formattings are ignored here; Minecraft's Style also applies bold, italic and the
	 * like.
	 */
	public class_2583 method_27706(class_124 f) { return f.method_543() ? new class_2583(f, hover, click) : this; }
	public class_2583 method_10949(class_2568 hover) { return new class_2583(color, hover, click); }
	public class_2583 method_10958(class_2558 click) { return new class_2583(color, hover, click); }
}
