// Test of the loader stand-in: the mixins are really applied, and one whose target the stand-in lacks stops the start with Mixin's error.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.class_2487;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoaderMixinTest {
	private static String output;
	private static int exitCode;

	/** Runs in the child JVM: starts the loader, then shows what the applied test mixin does. */
	public static class Child {
		public static void main(String[] args) {
			try {
				Loader.boot();
			} finally {
				// Printed in finally so the line appears even though boot throws with the broken
				// mod. "false" can only come from the applied test mixin.
				System.out.println("new compound isEmpty: " + new class_2487().method_33133());
			}
		}
	}

	/** Starts a child JVM with the broken test mod (src/test/resources/broken) first on the class path. */
	@BeforeAll
	static void startWithBrokenMod() throws Exception {
		Path broken = Path.of(LoaderMixinTest.class.getResource("/broken/fabric.mod.json").toURI()).getParent();
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
		// The child gets the same -javaagent arguments as this JVM.
		ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(a -> a.startsWith("-javaagent:")).forEach(command::add);
		// The broken mod's folder comes first on the class path.
		command.addAll(List.of("-cp", broken + File.pathSeparator + System.getProperty("java.class.path"), Child.class.getName()));
		// Stderr is merged so that stack traces end up in output.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// All output is read before waiting, so the child never blocks on a full pipe.
		output = new String(process.getInputStream().readAllBytes());
		exitCode = process.waitFor();
	}

	@Test
	void mixinWithMissingTargetStopsTheStart() {
		assertNotEquals(0, exitCode, output);
		assertTrue(output.contains("java.lang.Error: Mixin could not apply the mods' mixins"), output);
		assertTrue(output.contains("InvalidInjectionException") && output.contains("'noSuchMethod' in net/minecraft/class_2960"), output);
	}

	@Test
	void mixinIsReallyApplied() {
		assertTrue(output.contains("new compound isEmpty: false"), output);
	}
}
