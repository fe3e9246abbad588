// Stand-in for Minecraft's Entity: position, velocity and movement, bounding box, age, tags, name, NBT, fire and passengers.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.ladysnake.cca.internal.CcaEntityRegistry;

public abstract class class_1297 implements class_2945.class_9221 {
	private static int nextId = 1;
	private final class_1299<?> type;
	private class_1937 world;
	private final int id = nextId++;
	private UUID uuid;
	private double x, y, z;
	private float yaw, pitch;
	private class_243 velocity = class_243.field_1353;
	private class_238 box;
	private final Set<String> tags = new HashSet<>();
	private class_2561 customName;
	private boolean customNameVisible, noGravity, invulnerable, invisible, onGround, removed;
	private int fireTicks, air = 300;
	private final List<class_1297> passengers = new ArrayList<>();
	private class_1297 vehicle;
	public int field_6012;
	public float field_6017;
	protected final class_5819 field_5974;
	protected final class_2945 field_6011;
	public double field_6014, field_6036, field_5969;
	public boolean field_6037, field_6007;
	public boolean field_5976, field_5992;
	private boolean sneaking;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.uuid = UUID.randomUUID();
		// Seeds the random from the UUID's low bits, where the game seeds it at random; a later
		// new UUID does not reseed it.
		this.field_5974 = class_5819.method_43049(uuid.getLeastSignificantBits());
		class_2945.class_9222 builder = new class_2945.class_9222(this);
		method_5693(builder);
		this.field_6011 = builder.method_56916();
		method_5814(0, 0, 0);
	}

	protected abstract void method_5693(class_2945.class_9222 builder);
	protected abstract void method_5749(class_2487 nbt);
	protected abstract void method_5652(class_2487 nbt);

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public void method_51502(class_1937 world) { this.world = world; }
	public net.minecraft.server.MinecraftServer method_5682() { return world.method_8503(); }
	public class_5455 method_56673() { return world.method_30349(); }
	public int method_5628() { return id; }
	public UUID method_5667() { return uuid; }
	public String method_5845() { return uuid.toString(); }
	public void method_5826(UUID uuid) { this.uuid = uuid; }
	public class_5819 method_59922() { return field_5974; }
	public class_8109 method_48923() { return world.method_48963(); }

	// Position and movement
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + method_5751(); }
	public double method_23323(double h) { return y + method_17682() * h; }
	public double method_23322(double w) { return x + method_17681() * w; }
	public double method_23325(double w) { return z + method_17681() * w; }
	public double method_23319() { return y + method_17682() * field_5974.method_43058(); }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public class_243 method_33571() { return new class_243(x, method_23320(), z); }
	public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
	public void method_5814(double x, double y, double z) {
		this.x = x; this.y = y; this.z = z;
		float w = method_17681() / 2;
		this.box = new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
	}
	public void method_23327(double x, double y, double z) { method_5814(x, y, z); }
	public void method_24203(double x, double y, double z) { method_5814(x, y, z); }
	public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; }
	public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
	/**
	 * Ignores the relative flags and keeps this same object across worlds, where the game copies
	 * the entity into the new dimension and removes the old one.
	 */
	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch) {
		if (world != this.world && this.world instanceof class_3218 from) { from.removeEntity(this); this.world = world; world.method_8649(this); }
		method_5808(x, y, z, yaw, pitch);
		return true;
	}
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	/**
	 * Ignores the partial tick, which the game uses to blend last and current rotation.
	 */
	public class_243 method_5828(float delta) { return class_243.method_1030(pitch, yaw); }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 v) { this.velocity = v; }
	public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
	public void method_5762(double x, double y, double z) { this.velocity = velocity.method_1031(x, y, z); }
	public void method_45319(class_243 v) { this.velocity = velocity.method_1019(v); }
	public boolean method_24828() { return onGround; }
	public boolean method_5740() { return noGravity; }
	public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
	protected double method_7490() { return 0.0; }

	// Moves by the given offset; the stand-in world is flat ground at y = class_1937.GROUND_Y.
	public void method_5784(class_1313 type, class_243 movement) {
		double ny = y + movement.field_1351;
		double ground = world.groundBelow(x, y, z);
		onGround = ny <= ground && movement.field_1351 <= 0;
		// No wall ever collides here; only the flat ground stops movement.
		field_5992 = onGround; field_5976 = false;
		if (onGround) { ny = ground; velocity = new class_243(velocity.field_1352, 0, velocity.field_1350); }
		double dy = ny - y;
		method_5814(x + movement.field_1352, ny, z + movement.field_1350);
		class_2338 landedOn = class_2338.method_49637(x, y - 0.2, z);
		method_5623(dy, onGround, world.method_8320(landedOn), landedOn);
	}
	// Counts the fall while going down; on landing, the block (a plain one in the stand-in) passes the fall on to
	// method_5747 with the multiplier 1, and the count starts again.
	protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
		if (onGround) {
			if (field_6017 > 0) method_5747(field_6017, 1.0f, method_48923().method_48827());
			field_6017 = 0;
		} else if (heightDifference < 0) field_6017 -= (float) heightDifference;
	}

	public class_238 method_5829() { return box; }
	public float method_17681() { return type == null ? 0.6f : type.method_17685(); }
	public float method_17682() { return type == null ? 1.8f : type.method_17686(); }
	public float method_5751() { return method_17682() * 0.85f; }
	/**
	 * Always standing here; the game returns the tracked pose.
	 */
	public class_4050 method_18376() { return class_4050.STANDING; }
	public float method_18381(class_4050 pose) { return method_5751(); }

	public float method_5739(class_1297 e) { return (float) Math.sqrt(method_5858(e)); }
	public double method_5858(class_1297 e) { return method_5707(e.method_19538()); }
	public double method_5649(double x, double y, double z) { return method_5707(new class_243(x, y, z)); }
	public double method_5707(class_243 v) { return method_19538().method_1025(v); }

	// Ticking: the age is counted up by the world right before each tick, as vanilla does.
	public void method_5773() {
		field_6014 = x; field_6036 = y; field_5969 = z;
		// Fire-immune entities also take this burn damage here, unlike in the game.
		if (fireTicks > 0) {
			if (fireTicks % 20 == 0) method_5643(world.method_48963().method_48813(), 1.0f);
			fireTicks--;
		}
	}

	// Life
	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_5650(class_5529 reason) {
		if (removed) return;
		removed = true;
		method_5685().forEach(class_1297::method_5848); // its passengers get off, as in the game
		world.removeEntity(this);
	}
	public void method_31472() { method_5650(class_5529.field_26999); }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	/**
	 * Unlike the game, removed entities are not counted invulnerable and the creative-player and
	 * fall-damage exceptions are absent.
	 */
	public boolean method_5679(class_1282 source) { return invulnerable && !source.method_49708(class_8111.field_42345) || method_5753() && source.method_48789(class_8103.field_42246); }
	public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
	public boolean method_5810() { return false; }
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) { return false; }
	// Whether moving water pushes the entity (the stand-in has no fluids).
	public boolean method_5816() { return true; }
	// Entity status from the server (the stand-in's world delivers none).
	public void method_5711(byte status) {}

	// Tags and names
	public Set<String> method_5752() { return tags; }
	/**
	 * No cap on tags here; the game refuses new tags past 1024.
	 */
	public boolean method_5780(String tag) { return tags.add(tag); }
	public boolean method_5738(String tag) { return tags.remove(tag); }
	public class_2561 method_5797() { return customName; }
	public void method_5665(class_2561 name) { this.customName = name; }
	public boolean method_16914() { return customName != null; }
	public void method_5880(boolean visible) { this.customNameVisible = visible; }
	public boolean method_5807() { return customNameVisible; }
	public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); }
	public class_2561 method_5476() { return method_5477(); }
	public boolean method_5767() { return invisible; }
	public void method_5648(boolean invisible) { this.invisible = invisible; }

	// Fire
	public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
	public void method_20803(int ticks) { fireTicks = ticks; }
	public int method_20802() { return fireTicks; }
	public boolean method_5809() { return fireTicks > 0; }
	public boolean method_5753() { return type.method_19946(); }
	public boolean method_5799() { return false; }
	// Submerged: the block at eye height is water.
	public boolean method_5869() { return world.method_8320(class_2338.method_49637(x, method_23320(), z)).method_27852(class_2246.field_10382); }
	public int method_5669() { return air; }
	public void method_5855(int air) { this.air = air; }
	public boolean method_5771() { return false; }
	public boolean method_5765() { return vehicle != null; }

	// Passengers
	public List<class_1297> method_5685() { return List.copyOf(passengers); }
	public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }
	public boolean method_5782() { return !passengers.isEmpty(); }
	public class_1297 method_5854() { return vehicle; }
	/**
	 * Fails while already riding, where the game dismounts first; force and the game's riding-loop
	 * check are ignored.
	 */
	public boolean method_5873(class_1297 v, boolean force) {
		if (v == this || vehicle != null) return false;
		vehicle = v; v.passengers.add(this);
		return true;
	}
	public void method_5848() { if (vehicle != null) { class_1297 v = vehicle; vehicle = null; v.method_5793(this); } }
	protected void method_5793(class_1297 passenger) { passengers.remove(passenger); if (passenger.vehicle == this) passenger.vehicle = null; }
	public void method_5865(class_1297 passenger, class_4738 positionUpdater) {
		if (method_5626(passenger)) positionUpdater.accept(passenger, x, y + method_17682() * 0.75, z);
	}
	public boolean method_5715() { return sneaking; }
	public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
	// No scoreboard teams in the stand-in.
	public boolean method_5722(class_1297 other) { return false; }

	// Sound: a no-op in the stand-in.
	public void method_5783(class_3414 sound, float volume, float pitch) {}
	public class_3419 method_5634() { return class_3419.field_15254; }

	// NBT
	protected final String method_5653() { class_2960 id = class_7923.field_41177.method_10221(type); return id == null ? null : id.toString(); }
	/**
	 * Air, invulnerability, name visibility and on-ground state go unsaved here, though the game
	 * saves them.
	 */
	public class_2487 method_5647(class_2487 nbt) {
		nbt.method_10566("Pos", doubles(x, y, z));
		nbt.method_10566("Motion", doubles(velocity.field_1352, velocity.field_1351, velocity.field_1350));
		// The game saves yaw and pitch together in one Rotation list.
		nbt.method_10548("Yaw", yaw);
		nbt.method_10548("Pitch", pitch);
		nbt.method_25927("UUID", uuid);
		nbt.method_10569("Fire", fireTicks);
		nbt.method_10556("NoGravity", noGravity);
		// Saves the name as plain text, where the game saves the styled text as JSON.
		if (customName != null) nbt.method_10582("CustomName", customName.getString());
		if (!tags.isEmpty()) {
			class_2499 list = new class_2499();
			for (String t : tags) list.add(class_2519.method_23256(t));
			nbt.method_10566("Tags", list);
		}
		method_5652(nbt);
		CcaEntityRegistry.INSTANCE.writeComponents(this, nbt);
		return nbt;
	}
	public void method_5651(class_2487 nbt) {
		if (nbt.method_10573("Pos", 9)) { class_243 p = vector(nbt.method_10554("Pos", 6)); method_5814(p.field_1352, p.field_1351, p.field_1350); }
		if (nbt.method_10573("Motion", 9)) velocity = vector(nbt.method_10554("Motion", 6));
		yaw = nbt.method_10583("Yaw");
		pitch = nbt.method_10583("Pitch");
		if (nbt.method_25928("UUID")) uuid = nbt.method_25926("UUID");
		fireTicks = nbt.method_10550("Fire");
		noGravity = nbt.method_10577("NoGravity");
		if (nbt.method_10545("CustomName")) customName = class_2561.method_43470(nbt.method_10558("CustomName"));
		if (nbt.method_10573("Tags", 9)) {
			tags.clear();
			class_2499 list = nbt.method_10554("Tags", 8);
			for (int i = 0; i < list.size(); i++) tags.add(list.method_10608(i));
		}
		method_5749(nbt);
		CcaEntityRegistry.INSTANCE.readComponents(this, nbt);
	}
	private static class_2499 doubles(double... values) {
		class_2499 list = new class_2499();
		for (double d : values) list.add(new class_2514((byte) 6, d));
		return list;
	}
	private static class_243 vector(class_2499 list) {
		double[] d = new double[3];
		for (int i = 0; i < 3; i++) d[i] = ((class_2514) list.get(i)).method_10702().doubleValue();
		return new class_243(d[0], d[1], d[2]);
	}

	@FunctionalInterface
	public interface class_4738 { void accept(class_1297 entity, double x, double y, double z); }

	/**
	 * The game has more removal reasons than these two.
	 */
	public enum class_5529 { field_26998, field_26999 }
}
