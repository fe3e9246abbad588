// Stand-in for Minecraft's Language: translation keys read from assets/*/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
	private static class_2477 instance;
	private final Map<String, String> translations = new HashMap<>();

	public static synchronized class_2477 method_10517() {
		if (instance == null) {
			instance = new class_2477();
			try {
				for (String ns : new String[] {"minecraft", "worka"}) {
					Enumeration<URL> urls = class_2477.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
					while (urls.hasMoreElements()) {
						try (InputStreamReader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
							Map<String, String> map = new Gson().fromJson(r, new TypeToken<Map<String, String>>() {}.getType());
							instance.translations.putAll(map);
						}
					}
				}
			} catch (Exception e) { throw new IllegalStateException(e); }
		}
		return instance;
	}

	public String method_48307(String key) { return translations.getOrDefault(key, key); }
	public boolean method_4678(String key) { return translations.containsKey(key); }
}
