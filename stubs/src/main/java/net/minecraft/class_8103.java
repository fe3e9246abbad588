// Stand-in for Minecraft's DamageTypeTags, with the members the stand-in gives them.
package net.minecraft;

public class class_8103 {
	public static final class_6862<class_8110> field_42246 = class_6862.of("is_fire", "inFire", "onFire", "lava", "fireball");
	public static final class_6862<class_8110> field_42247 = class_6862.of("is_projectile", "arrow", "trident", "fireball", "mobProjectile");
	public static final class_6862<class_8110> field_42249 = class_6862.of("is_explosion", "explosion");
	public static final class_6862<class_8110> field_42250 = class_6862.of("is_fall", "fall");
}
