// Stand-in for Minecraft's DamageTypes: the keys of the damage types, registered with their ids and message ids.
package net.minecraft;

/**
 * The game's DamageTypes holds only keys and fills the damage-type registry in a separate
 * bootstrap step with exhaustion and scaling too; here each key is registered into a static
 * registry as the class loads, with a message id alone.
 */
public class class_8111 {
	static final class_2378<class_8110> TYPES = new class_2378<>(class_5321.method_29180(class_2960.method_60656("damage_type")));
	public static final class_5321<class_8110> field_42335 = of("in_fire", "inFire");
	public static final class_5321<class_8110> field_42336 = of("lightning_bolt", "lightningBolt");
	public static final class_5321<class_8110> field_42337 = of("on_fire", "onFire");
	public static final class_5321<class_8110> field_42338 = of("lava", "lava");
	public static final class_5321<class_8110> field_42339 = of("hot_floor", "hotFloor");
	public static final class_5321<class_8110> field_42342 = of("drown", "drown");
	public static final class_5321<class_8110> field_42344 = of("cactus", "cactus");
	public static final class_5321<class_8110> field_42345 = of("fall", "fall");
	public static final class_5321<class_8110> field_42347 = of("out_of_world", "outOfWorld");
	public static final class_5321<class_8110> field_42348 = of("generic", "generic");
	public static final class_5321<class_8110> field_42349 = of("magic", "magic");
	public static final class_5321<class_8110> field_42350 = of("wither", "wither");
	public static final class_5321<class_8110> field_42354 = of("freeze", "freeze");
	public static final class_5321<class_8110> field_42356 = of("falling_block", "fallingBlock");
	public static final class_5321<class_8110> field_42357 = of("falling_anvil", "anvil");
	public static final class_5321<class_8110> field_42360 = of("mob_attack", "mob");
	public static final class_5321<class_8110> field_42320 = of("player_attack", "player");
	public static final class_5321<class_8110> field_42321 = of("arrow", "arrow");
	public static final class_5321<class_8110> field_42322 = of("trident", "trident");
	public static final class_5321<class_8110> field_42323 = of("mob_projectile", "mobProjectile");
	public static final class_5321<class_8110> field_42324 = of("fireworks", "fireworks");
	public static final class_5321<class_8110> field_42325 = of("fireball", "fireball");
	public static final class_5321<class_8110> field_42327 = of("wither_skull", "witherSkull");
	public static final class_5321<class_8110> field_42328 = of("thrown", "thrown");
	public static final class_5321<class_8110> field_42329 = of("indirect_magic", "indirectMagic");
	public static final class_5321<class_8110> field_42330 = of("thorns", "thorns");
	public static final class_5321<class_8110> field_42331 = of("explosion", "explosion");
	public static final class_5321<class_8110> field_42332 = of("player_explosion", "explosion.player");

	private static class_5321<class_8110> of(String id, String msgId) {
		return class_2378.method_47985(TYPES, class_2960.method_60656(id), new class_8110(msgId)).method_40237();
	}
}
