// Stand-in for Fabric Loader's start-up: a Java agent that reads fabric.mod.json, boots Mixin and passes class bytes through it.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
	/** The fabric.mod.json of every mod on the class path. */
	static final List<JsonObject> MODS = new ArrayList<>();
	/** What Mixin threw while transforming a class (the JVM would otherwise load it untransformed). */
	static final List<Throwable> ERRORS = Collections.synchronizedList(new ArrayList<>());
	static volatile boolean started;

	private Agent() {}

	public static void premain(String args, Instrumentation inst) throws Exception {
		List<String> configs = new ArrayList<>();
		Set<String> packages = new TreeSet<>(List.of("net/minecraft/"));
		Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
		while (urls.hasMoreElements()) {
			JsonObject mod = read(urls.nextElement());
			MODS.add(mod);
			if (mod.has("entrypoints")) {
				for (Map.Entry<String, JsonElement> key : mod.getAsJsonObject("entrypoints").entrySet()) {
					for (JsonElement entry : key.getValue().getAsJsonArray()) {
						String name = entry.getAsString();
						if (name.lastIndexOf('.') > 0) packages.add(top(name.substring(0, name.lastIndexOf('.'))));
					}
				}
			}
			if (mod.has("mixins")) {
				for (JsonElement entry : mod.getAsJsonArray("mixins")) {
					String config = entry.getAsString();
					URL url = ClassLoader.getSystemResource(config);
					if (url == null) throw new IllegalStateException("Mixin config " + config + " of mod " + mod.get("id") + " is not on the class path");
					packages.add(top(read(url).get("package").getAsString()));
					configs.add(config);
				}
			}
		}

		MixinBootstrap.init();
		for (String config : configs) Mixins.addConfiguration(config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		if (LoaderMixinService.transformerFactory == null) throw new IllegalStateException("Mixin offered no transformer factory to the loader's service");
		IMixinTransformer transformer = LoaderMixinService.transformerFactory.createTransformer();

		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes under net/minecraft/ and the mods' two-segment prefixes reach
				// Mixin, and redefinitions are skipped, so a mixin into a game class elsewhere,
				// such as under com/mojang/, is not applied as it would be under Fabric Loader.
				if (className == null || redefined != null || packages.stream().noneMatch(className::startsWith)) return null;
				String name = className.replace('/', '.');
				try {
					byte[] out = transformer.transformClassBytes(name, name, bytes);
					return out == bytes ? null : out;
				} catch (Throwable t) {
					System.err.println("[Loader] Mixin could not transform " + name + ": " + rootCause(t));
					ERRORS.add(t);
					// Returning null lets the class load unmixed and the failure only surfaces at
					// Loader.boot, whereas under Fabric Loader a failed mixin fails that class's
					// loading at once.
					return null;
				}
			}
		});
		started = true;
	}

	static Throwable rootCause(Throwable t) {
		while (t.getCause() != null && t.getCause() != t) t = t.getCause();
		return t;
	}

	/** The first two segments of a package, as a path prefix: "ru.zenmelor.worka.worka" gives "ru/zenmelor/". */
	private static String top(String pkg) {
		String[] parts = pkg.split("\\.");
		return parts.length == 1 ? parts[0] + "/" : parts[0] + "/" + parts[1] + "/";
	}

	private static JsonObject read(URL url) throws IOException {
		try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(in, JsonObject.class);
		}
	}
}
