// Stand-in for Minecraft's CrossbowUser: a ranged mob that charges a crossbow before it shoots.
package net.minecraft;

public interface class_3745 extends class_1603 {
	void method_7110(boolean charging);
	void method_24651();
	class_1309 method_5968();

	// Shoots the loaded crossbow held in either hand at the mob's target (spread of normal difficulty), then calls postShoot.
	default void method_24654(class_1309 entity, float speed) {
		class_1268 hand = entity.method_6047().method_7909() instanceof class_1764 ? class_1268.field_5808 : class_1268.field_5810;
		class_1799 stack = entity.method_5998(hand);
		if (stack.method_7909() instanceof class_1764 crossbow) crossbow.shootAll(entity.method_37908(), entity, hand, stack, speed, 14 - 2 * 4, method_5968());
		method_24651();
	}
}
