// Stand-in for Minecraft's DamageTypes: the keys of the damage types, registered with their message ids.
package net.minecraft;

public class class_8111 {
	static final class_2378<class_8110> TYPES = new class_2378<>(class_5321.method_29180(class_2960.method_60656("damage_type")));
	public static final class_5321<class_8110> field_42337 = of("inFire");
	public static final class_5321<class_8110> field_42335 = of("onFire");
	public static final class_5321<class_8110> field_42336 = of("lava");
	public static final class_5321<class_8110> field_42344 = of("cactus");
	public static final class_5321<class_8110> field_42345 = of("fall");
	public static final class_5321<class_8110> field_42349 = of("magic");
	public static final class_5321<class_8110> field_42331 = of("explosion.player");
	public static final class_5321<class_8110> field_42332 = of("explosion");
	public static final class_5321<class_8110> field_42329 = of("wither");
	public static final class_5321<class_8110> field_42342 = of("thorns");
	public static final class_5321<class_8110> field_42356 = of("indirectMagic");
	public static final class_5321<class_8110> field_42325 = of("lightningBolt");
	public static final class_5321<class_8110> field_42350 = of("poison");
	public static final class_5321<class_8110> field_42347 = of("generic");
	public static final class_5321<class_8110> field_42340 = of("mob");
	public static final class_5321<class_8110> field_42338 = of("player");
	public static final class_5321<class_8110> field_42324 = of("arrow");
	public static final class_5321<class_8110> field_42339 = of("fireball");
	public static final class_5321<class_8110> field_42343 = of("trident");
	public static final class_5321<class_8110> field_42320 = of("mobProjectile");
	public static final class_5321<class_8110> FALLING_BLOCK = of("fallingBlock");

	private static class_5321<class_8110> of(String msgId) {
		return class_2378.method_47985(TYPES, class_2960.method_60656(msgId.toLowerCase()), new class_8110(msgId)).method_40237();
	}
}
