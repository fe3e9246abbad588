// Stand-in for Fabric Loader's start of the mods: applies every mixin now, then calls the entrypoints main, cardinal-components and client.
package net.fabricmc.loader;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.internal.CcaEntityRegistry;
import org.spongepowered.asm.mixin.MixinEnvironment;

public final class Loader {
	private static boolean booted;
	private static Throwable failure;

	private Loader() {}

	/**
	 * Applies every mixin and calls the mods' entrypoints, once per JVM; later calls do nothing.
	 * Needs the JVM started with -javaagent:worka-stubs.jar. Throws an Error carrying Mixin's error
	 * if a mixin could not be applied (and again on every later call).
	 */
	public static synchronized void boot() {
		if (failure != null) throw new IllegalStateException("The loader failed to start earlier", failure);
		if (booted) return;
		if (!Agent.started) throw new IllegalStateException("The loader's agent did not run: start the JVM with -javaagent:<path to worka-stubs.jar>");
		try {
			MixinEnvironment.getCurrentEnvironment().audit();
			checkMixins();
			for (JsonObject mod : Agent.MODS) for (Object o : entrypoints(mod, "main")) ((ModInitializer) o).onInitialize();
			for (JsonObject mod : Agent.MODS) for (Object o : entrypoints(mod, "cardinal-components")) ((EntityComponentInitializer) o).registerEntityComponentFactories(CcaEntityRegistry.INSTANCE);
			for (JsonObject mod : Agent.MODS) for (Object o : entrypoints(mod, "client")) ((ClientModInitializer) o).onInitializeClient();
			booted = true;
		} catch (RuntimeException | Error e) {
			failure = e;
			throw e;
		}
	}

	private static void checkMixins() {
		List<Throwable> errors;
		synchronized (Agent.ERRORS) {
			errors = List.copyOf(Agent.ERRORS);
		}
		if (errors.isEmpty()) return;
		Error error = new Error("Mixin could not apply the mods' mixins: " + Agent.rootCause(errors.get(0)), errors.get(0));
		for (Throwable t : errors.subList(1, errors.size())) error.addSuppressed(t);
		throw error;
	}

	/** Creates the entrypoint objects a mod lists under a key. */
	private static List<Object> entrypoints(JsonObject mod, String key) {
		JsonObject all = mod.getAsJsonObject("entrypoints");
		if (all == null || !all.has(key)) return List.of();
		List<Object> out = new ArrayList<>();
		for (JsonElement entry : all.getAsJsonArray(key)) {
			try {
				out.add(Class.forName(entry.getAsString(), true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance());
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException r) throw r;
				if (e.getCause() instanceof Error r) throw r;
				throw new RuntimeException("Entrypoint " + entry.getAsString() + " failed", e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Cannot create entrypoint " + entry.getAsString(), e);
			}
		}
		return out;
	}
}
