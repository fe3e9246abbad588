// Stand-in for Minecraft's Text: a styled piece of chat text with siblings.
package net.minecraft;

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

	static class_5250 method_43470(String text) { return new class_5250(text, null, new Object[0]); }
	static class_5250 method_43471(String key) { return new class_5250(null, key, new Object[0]); }
	static class_5250 method_43473() { return method_43470(""); }
	static class_2561 method_30163(String text) { return method_43470(text); }

	// Serialization: text as JSON.
	class class_2562 {
		public static String method_10867(class_2561 text, class_7225.class_7874 registries) {
			StringBuilder sb = new StringBuilder("{\"text\":\"").append(text.method_10851().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			if (text.method_10866().method_10973() != null) sb.append(",\"color\":\"").append(text.method_10866().method_10973().name()).append('"');
			if (!text.method_10855().isEmpty()) {
				sb.append(",\"extra\":[");
				for (int i = 0; i < text.method_10855().size(); i++) sb.append(i > 0 ? "," : "").append(method_10867(text.method_10855().get(i), registries));
				sb.append(']');
			}
			return sb.append('}').toString();
		}
	}
}
