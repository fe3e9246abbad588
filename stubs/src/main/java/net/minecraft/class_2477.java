// Stand-in for Minecraft's Language: the mod's translations, read from assets/worka/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_2477 {
	private static final class_2477 INSTANCE = new class_2477();
	private final Map<String, String> translations;

	private class_2477() {
		// Only the mod's file is read, so a game key it lacks comes back unchanged. Minecraft's
		// Language also loads the game's own translations.
		try (Reader r = new InputStreamReader(class_2477.class.getClassLoader().getResourceAsStream("assets/worka/lang/en_us.json"), StandardCharsets.UTF_8)) {
			translations = new Gson().fromJson(r, new TypeToken<Map<String, String>>() {}.getType());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public static class_2477 method_10517() { return INSTANCE; }
	public String method_48307(String key) { return translations.getOrDefault(key, key); }
	public boolean method_4678(String key) { return translations.containsKey(key); }
}
