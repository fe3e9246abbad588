// Stand-in for Minecraft's MutableText: literal or translatable content, a style and appended siblings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String literal, key;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = class_2583.field_24360;

	class_5250(String literal, String key) { this.literal = literal; this.key = key; }

	/**
	 * Unlike Minecraft, whose getString also joins the siblings' strings, this stub returns only
	 * this text's own content.
	 */
	@Override public String method_10851() { return literal != null ? literal : class_2477.method_10517().method_48307(key); }
	@Override public class_2583 method_10866() { return style; }
	@Override public List<class_2561> method_10855() { return siblings; }
	@Override public class_5250 method_27661() {
		class_5250 copy = new class_5250(literal, key);
		copy.style = style;
		copy.siblings.addAll(siblings);
		return copy;
	}
	public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { this.style = styleUpdater.apply(style); return this; }
	public class_5250 method_27692(class_124 formatting) { this.style = style.method_27706(formatting); return this; }
	public class_5250 method_27695(class_124... formattings) { for (class_124 f : formattings) method_27692(f); return this; }
}
