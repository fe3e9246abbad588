// Stand-in for Minecraft's Style: colour, bold/italic flags, hover and click events (immutable).
package net.minecraft;

public final class class_2583 {
	public static final class_2583 field_24360 = new class_2583(null, null, false, false, null, null);
	private final class_124 color;
	private final Integer rgb;
	private final boolean bold, italic;
	private final class_2568 hover;
	private final class_2558 click;

	private class_2583(class_124 color, Integer rgb, boolean bold, boolean italic, class_2568 hover, class_2558 click) {
		this.color = color; this.rgb = rgb; this.bold = bold; this.italic = italic; this.hover = hover; this.click = click;
	}

	public class_124 method_10973() { return color; }
	public class_2568 method_10969() { return hover; }
	public class_2558 method_10970() { return click; }
	public class_2583 method_27706(class_124 f) {
		if (f == class_124.field_1067) return new class_2583(color, rgb, true, italic, hover, click);
		if (f == class_124.field_1056) return new class_2583(color, rgb, bold, true, hover, click);
		if (f == class_124.field_1070) return field_24360;
		return f.method_543() ? new class_2583(f, null, bold, italic, hover, click) : this;
	}
	public class_2583 method_10949(class_2568 hover) { return new class_2583(color, rgb, bold, italic, hover, click); }
	public class_2583 method_10958(class_2558 click) { return new class_2583(color, rgb, bold, italic, hover, click); }
}
