// Stand-in for Minecraft's EntityType: how to make an entity and its size; vanilla types the mod uses.
package net.minecraft;

import java.util.Objects;

public class class_1299<T extends class_1297> implements class_5575<class_1297, T> {
	public static final class_1299<class_1303> field_6044 = vanilla("experience_orb", (t, w) -> new class_1303(w, 0, 0, 0), 0.5f, 0.5f);
	public static final class_1299<class_1542> field_6052 = vanilla("item", class_1542::new, 0.25f, 0.25f);
	public static final class_1299<class_1295> AREA_EFFECT_CLOUD = vanilla("area_effect_cloud", class_1295::new, 6.0f, 0.5f);
	public static final class_1299<class_1540> field_6089 = vanilla("falling_block", class_1540::new, 0.98f, 0.98f);
	public static final class_1299<class_8113.class_8123> field_42457 = vanilla("text_display", class_8113.class_8123::new, 0f, 0f);
	public static final class_1299<class_1538> field_6112 = vanilla("lightning_bolt", class_1538::new, 0f, 0f);
	public static final class_1299<class_1667> ARROW = vanilla("arrow", class_1667::new, 0.5f, 0.5f);
	public static final class_1299<class_1685> TRIDENT = vanilla("trident", class_1685::new, 0.5f, 0.5f);
	public static final class_1299<class_1680> SNOWBALL = vanilla("snowball", class_1680::new, 0.25f, 0.25f);
	public static final class_1299<class_1678> SHULKER_BULLET = vanilla("shulker_bullet", class_1678::new, 0.3125f, 0.3125f);
	public static final class_1299<class_1687> WITHER_SKULL = vanilla("wither_skull", class_1687::new, 0.3125f, 0.3125f);
	public static final class_1299<class_1671> FIREWORK_ROCKET = vanilla("firework_rocket", class_1671::new, 0.25f, 0.25f);
	public static final class_1299<class_1541> field_6063 = vanilla("tnt", class_1541::new, 0.98f, 0.98f);

	/**
	 * Making a player gives null in Minecraft, whose player type has no factory; here the factory
	 * throws UnsupportedOperationException.
	 */
	public static final class_1299<class_1657> field_6097 = mob("player", (t, w) -> { throw new UnsupportedOperationException("players join through the server"); }, 0.6f, 1.8f, class_1657.method_26956());

	public static final class_1299<class_1493> field_6055 = mob("wolf", class_1493::new, 0.6f, 0.85f, class_1493.method_26897());

	/**
	 * Minecraft's zombies also get a follow range of 35, which its zombified piglins build on;
	 * neither type sets one here.
	 */
	public static final class_1299<class_1642> field_6051 = mob("zombie", class_1642::new, 0.6f, 1.95f, class_1588.method_26918().method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0));
	public static final class_1299<class_1590> field_6050 = mob("zombified_piglin", new class_1299<>(class_1590::new, class_4048.method_18385(0.6f, 1.95f), true), class_1588.method_26918().method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 5.0).method_26868(class_5134.field_23724, 2.0));
	public static final class_1299<class_1613> field_6137 = mob("skeleton", class_1613::new, 0.6f, 1.99f, class_1588.method_26918().method_26868(class_5134.field_23719, 0.25));
	public static final class_1299<class_1640> field_6145 = mob("witch", class_1640::new, 0.6f, 1.95f, class_1588.method_26918().method_26868(class_5134.field_23716, 26.0).method_26868(class_5134.field_23719, 0.25));
	public static final class_1299<class_1628> field_6079 = mob("spider", class_1628::new, 1.4f, 0.9f, class_1588.method_26918().method_26868(class_5134.field_23716, 16.0).method_26868(class_5134.field_23719, 0.3));
	/**
	 * Minecraft's endermen also get movement speed 0.3 and follow range 64, which are not set
	 * here.
	 */
	public static final class_1299<class_1560> field_6091 = mob("enderman", class_1560::new, 0.6f, 2.9f, class_1588.method_26918().method_26868(class_5134.field_23716, 40.0).method_26868(class_5134.field_23721, 7.0));
	public static final class_1299<class_1548> field_6046 = mob("creeper", class_1548::new, 0.6f, 1.7f, class_1588.method_26918().method_26868(class_5134.field_23719, 0.25));
	public static final class_1299<class_1430> field_6085 = mob("cow", class_1430::new, 0.9f, 1.4f, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.2));
	public static final class_1299<class_1452> field_6093 = mob("pig", class_1452::new, 0.9f, 0.9f, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.25));
	public static final class_1299<class_1472> field_6115 = mob("sheep", class_1472::new, 0.9f, 1.3f, class_1308.method_26828().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.23));
	public static final class_1299<class_1428> field_6132 = mob("chicken", class_1428::new, 0.4f, 0.7f, class_1308.method_26828().method_26868(class_5134.field_23716, 4.0).method_26868(class_5134.field_23719, 0.25));
	public static final class_1299<class_1463> field_6140 = mob("rabbit", class_1463::new, 0.4f, 0.5f, class_1308.method_26828().method_26868(class_5134.field_23716, 3.0).method_26868(class_5134.field_23719, 0.3));
	public static final class_1299<class_1438> field_6143 = mob("mooshroom", class_1438::new, 0.9f, 1.4f, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.2));
	public static final class_1299<class_1453> field_6104 = mob("parrot", class_1453::new, 0.5f, 0.9f, class_1453.method_26889());
	public static final class_1299<class_6053> GOAT = mob("goat", class_6053::new, 0.9f, 1.3f, class_1308.method_26828().method_26868(class_5134.field_23716, 10.0).method_26868(class_5134.field_23719, 0.2).method_26868(class_5134.field_23721, 2.0));

	private final class_4049<T> factory;
	private final class_4048 dimensions;
	private final boolean fireImmune;

	public class_1299(class_4049<T> factory, class_4048 dimensions, boolean fireImmune) { this.factory = factory; this.dimensions = dimensions; this.fireImmune = fireImmune; }

	static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> factory, float w, float h) { return register(id, new class_1299<>(factory, class_4048.method_18385(w, h), false)); }
	private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) { return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), type); }

	static <T extends class_1309> class_1299<T> mob(String id, class_4049<T> factory, float w, float h, class_5132.class_5133 attributes) { return mob(id, new class_1299<>(factory, class_4048.method_18385(w, h), false), attributes); }
	private static <T extends class_1309> class_1299<T> mob(String id, class_1299<T> type, class_5132.class_5133 attributes) {
		class_5135.put(register(id, type), attributes.method_26866());
		return type;
	}

	public boolean method_19946() { return fireImmune; }
	// The game first asks the world which features it enables, so no entity is made without a world.
	public T method_5883(class_1937 world) { Objects.requireNonNull(world); return factory.create(this, world); }
	// Makes the entity at the middle of the block, sets a mob up for the spawn reason and adds it to the world.
	public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
		T e = method_5883(world);
		e.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360, 0);
		// The difficulty is a new class_1266 here, not the one Minecraft reads from the world at
		// pos.
		if (e instanceof class_1308 mob) mob.method_5943(world, new class_1266(), reason, null);
		world.method_8649(e);
		return e;
	}
	public float method_17685() { return dimensions.comp_2185(); }
	public float method_17686() { return dimensions.comp_2186(); }
	/**
	 * Minecraft's entity-type registry is defaulted to the pig, so every type gets an id; here an
	 * unregistered type gets entity.unknown.
	 */
	public class_2561 method_5897() { class_2960 id = class_7923.field_41177.method_10221(this); return class_2561.method_43471(id == null ? "entity.unknown" : "entity." + id.method_12836() + "." + id.method_12832()); }
	/**
	 * Only the id's path is matched against the tag here, ignoring its namespace; Minecraft checks
	 * the tags bound to the type's registry entry.
	 */
	public boolean method_20210(class_6862<class_1299<?>> tag) { class_2960 id = class_7923.field_41177.method_10221(this); return id != null && tag.contains(id.method_12832()); }
	@SuppressWarnings("unchecked")
	@Override public T method_31796(class_1297 e) { return e.method_5864() == this ? (T) e : null; }

	@FunctionalInterface
	public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }
}
