// Stand-in for Minecraft's Text: a styled piece of chat text with siblings.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public interface class_2561 {
	String method_10851();
	class_2583 method_10866();
	List<class_2561> method_10855();
	class_5250 method_27661();

	default String getString() {
		StringBuilder sb = new StringBuilder(method_10851());
		for (class_2561 sibling : method_10855()) sb.append(sibling.getString());
		return sb.toString();
	}

	static class_5250 method_43470(String text) { return new class_5250(text, null); }
	static class_5250 method_43471(String key) { return new class_5250(null, key); }
	static class_5250 method_43473() { return method_43470(""); }
	static class_2561 method_30163(String text) { return method_43470(text); }

	// Serialization: text as JSON (text, colour, extra).
	class class_2562 {
		/**
		 * Only text, colour and siblings are written here, and the registries argument is ignored;
		 * Minecraft's serializer also writes the rest of the style.
		 */
		public static String method_10867(class_2561 text, class_7225.class_7874 registries) { return json(text).toString(); }
		private static JsonObject json(class_2561 text) {
			JsonObject o = new JsonObject();
			o.addProperty("text", text.method_10851());
			if (text.method_10866().method_10973() != null) o.addProperty("color", text.method_10866().method_10973().name());
			if (!text.method_10855().isEmpty()) {
				JsonArray extra = new JsonArray();
				for (class_2561 sibling : text.method_10855()) extra.add(json(sibling));
				o.add("extra", extra);
			}
			return o;
		}
	}
}
