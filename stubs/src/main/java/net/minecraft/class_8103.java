// Stand-in for Minecraft's DamageTypeTags, with the game's members among the stand-in's damage types (by id).
package net.minecraft;

public class class_8103 {
	public static final class_6862<class_8110> field_42246 = class_6862.of("is_fire", "in_fire", "on_fire", "lava", "hot_floor", "fireball");
	public static final class_6862<class_8110> field_42247 = class_6862.of("is_projectile", "arrow", "trident", "mob_projectile", "fireball", "wither_skull", "thrown");
	public static final class_6862<class_8110> field_42249 = class_6862.of("is_explosion", "fireworks", "explosion", "player_explosion");
	public static final class_6862<class_8110> field_42250 = class_6862.of("is_fall", "fall");
}
