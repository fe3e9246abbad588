// Stand-in for Minecraft's DisplayEntity and its TextDisplayEntity: a floating display that drifts with its velocity.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public abstract class class_8113 extends class_1297 {
	protected class_8113(class_1299<?> type, class_1937 world) { super(type, world); }

	@Override
	public void method_5773() {
		super.method_5773();
		// Drifts by its velocity each tick; the game's display entities don't.
		method_5814(method_23317() + method_18798().field_1352, method_23318() + method_18798().field_1351, method_23321() + method_18798().field_1350);
	}

	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override protected void method_5749(class_2487 nbt) {}
	@Override protected void method_5652(class_2487 nbt) {}

	public static class class_8123 extends class_8113 {
		private class_2561 text = class_2561.method_43473();

		public class_8123(class_1299<?> type, class_1937 world) { super(type, world); }

		public class_2561 method_48883() { return text; }

		// The text as Text's JSON form writes it: its string and colour.
		@Override
		protected void method_5749(class_2487 nbt) {
			if (!nbt.method_10545("text")) return;
			// Keeps only the string and colour; the game keeps all styling.
			JsonObject o = new JsonParser().parse(nbt.method_10558("text")).getAsJsonObject();
			class_5250 t = class_2561.method_43470(o.get("text").getAsString());
			if (o.has("color")) t.method_27692(class_124.valueOf(o.get("color").getAsString()));
			text = t;
		}
		@Override protected void method_5652(class_2487 nbt) { nbt.method_10582("text", class_2561.class_2562.method_10867(text, null)); }
	}
}
