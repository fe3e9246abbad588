// Stand-in for Minecraft's ServerWorld: a dimension of the stand-in server, ticking its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5455 registries) { super(key, registries, false); this.server = server; }

	@Override public MinecraftServer method_8503() { return server; }
	@Override public class_3218 method_8410() { return this; }
	@Override public List<class_3222> method_18456() { return players(class_3222.class); }
	public class_1297 method_14190(UUID uuid) { return entities.get(uuid); }
	public <T extends class_1297> List<? extends T> method_18198(class_5575<class_1297, T> filter, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : entities.values()) { T t = filter.method_31796(e); if (t != null && predicate.test(t)) out.add(t); }
		return out;
	}
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }

	public void tick() {
		tickTime();
		for (class_1297 e : new ArrayList<>(entities.values())) if (!e.method_31481() && e.method_37908() == this && e.method_5854() == null) { e.field_6012++; e.method_5773(); tickPassengers(e); }
	}
	// Each passenger ticks (standing still) after its vehicle, which then places it; one that left or was removed gets off.
	private void tickPassengers(class_1297 vehicle) {
		for (class_1297 p : vehicle.method_5685()) {
			if (p.method_31481() || p.method_5854() != vehicle) { p.method_5848(); continue; }
			p.field_6012++;
			p.method_18800(0, 0, 0);
			p.method_5773();
			if (p.method_5854() != null) p.method_5854().method_5865(p, class_1297::method_5814);
			tickPassengers(p);
		}
	}
}
