// Stand-in for Minecraft's EntityModelLayers with the game's model for each (Fabric's registry adds the mods' layers to
// the same table); the models without a model class of their own in the stand-in are built here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5602 {
	public static final Map<class_5601, Supplier<class_5607>> MODELS = new HashMap<>();
	public static final class_5601 field_27577 = layer("player", () -> class_591.playerData(false));
	public static final class_5601 field_27581 = layer("player_slim", () -> class_591.playerData(true));
	public static final class_5601 field_27579 = layer("player#inner_armor", () -> class_5607.method_32110(class_572.bipedData(0.5f, 4), 64, 32));
	public static final class_5601 field_27580 = layer("player#outer_armor", () -> class_5607.method_32110(class_572.bipedData(1.0f, 4), 64, 32));
	public static final class_5601 field_27564 = layer("evoker", class_575::method_32012);
	public static final class_5601 field_27676 = layer("vindicator", class_575::method_32012);
	public static final class_5601 field_27628 = layer("witch", class_622::witchData);
	public static final class_5601 field_27699 = layer("creeper", class_562::creeperData);
	public static final class_5601 field_27573 = layer("hoglin", class_4791::hoglinData);
	public static final class_5601 field_32581 = layer("goat", class_6227::goatData);
	public static final class_5601 field_27597 = layer("shulker_bullet", class_603::bulletData);
	public static final class_5601 PARROT = layer("parrot", class_584::parrotData);
	public static final class_5601 field_27682 = layer("bee", class_5602::bee);
	public static final class_5601 field_27608 = layer("iron_golem", class_5602::ironGolem);
	public static final class_5601 PHANTOM = layer("phantom", class_5602::phantom);
	public static final class_5601 SHULKER = layer("shulker", class_5602::shulker);
	public static final class_5601 TRIDENT = layer("trident", class_5602::trident);

	private static class_5601 layer(String id, Supplier<class_5607> model) {
		String[] idAndLayer = (id + "#main").split("#");
		class_5601 layer = new class_5601(class_2960.method_60656(idAndLayer[0]), idAndLayer[1]);
		MODELS.put(layer, model);
		return layer;
	}

	private static class_5606 box(int u, int v, float x, float y, float z, float sx, float sy, float sz) { return class_5606.method_32108().method_32101(u, v).method_32097(x, y, z, sx, sy, sz); }

	private static class_5607 bee() {
		class_5609 data = new class_5609();
		class_5610 bone = data.method_32111().method_32117("bone", class_5606.method_32108(), class_5603.method_32090(0, 19, 0));
		class_5610 body = bone.method_32117("body", box(0, 0, -3.5f, -4, -5, 7, 7, 10), class_5603.method_32090(0, 0, 0));
		body.method_32117("stinger", box(26, 7, 0, -1, 5, 0, 1, 2), class_5603.method_32090(0, 0, 0));
		body.method_32117("left_antenna", box(2, 0, 1.5f, -2, -3, 1, 2, 3), class_5603.method_32090(0, -2, -5));
		body.method_32117("right_antenna", box(2, 3, -2.5f, -2, -3, 1, 2, 3), class_5603.method_32090(0, -2, -5));
		bone.method_32117("right_wing", box(0, 18, -9, 0, 0, 9, 0, 6), class_5603.of(-1.5f, -4, -3, 0, -0.2618f, 0));
		bone.method_32117("left_wing", box(0, 18, 0, 0, 0, 9, 0, 6), class_5603.of(1.5f, -4, -3, 0, 0.2618f, 0));
		bone.method_32117("front_legs", box(26, 1, -5, 0, 0, 7, 2, 0), class_5603.method_32090(1.5f, 3, -2));
		bone.method_32117("middle_legs", box(26, 3, -5, 0, 0, 7, 2, 0), class_5603.method_32090(1.5f, 3, 0));
		bone.method_32117("back_legs", box(26, 5, -5, 0, 0, 7, 2, 0), class_5603.method_32090(1.5f, 3, 2));
		return class_5607.method_32110(data, 64, 64);
	}

	private static class_5607 ironGolem() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("head", box(0, 0, -4, -12, -5.5f, 8, 10, 8).method_32101(24, 0).method_32097(-1, -5, -7.5f, 2, 4, 2), class_5603.method_32090(0, -7, -2));
		root.method_32117("body", box(0, 40, -9, -2, -6, 18, 12, 11).method_32101(0, 70).cuboid(-4.5f, 10, -3, 9, 5, 6, 0.5f), class_5603.method_32090(0, -7, 0));
		root.method_32117("right_arm", box(60, 21, -13, -2.5f, -3, 4, 30, 6), class_5603.method_32090(0, -7, 0));
		root.method_32117("left_arm", box(60, 58, 9, -2.5f, -3, 4, 30, 6), class_5603.method_32090(0, -7, 0));
		root.method_32117("right_leg", box(37, 0, -3.5f, -3, -3, 6, 16, 5), class_5603.method_32090(-4, 11, 0));
		root.method_32117("left_leg", box(60, 0, -3.5f, -3, -3, 6, 16, 5), class_5603.method_32090(5, 11, 0));
		return class_5607.method_32110(data, 128, 128);
	}

	private static class_5607 phantom() {
		class_5609 data = new class_5609();
		class_5610 body = data.method_32111().method_32117("body", box(0, 8, -3, -2, -8, 5, 3, 9), class_5603.of(0, 0, 0, -0.1f, 0, 0));
		body.method_32117("tail_base", box(3, 20, -2, 0, 0, 3, 2, 6), class_5603.method_32090(0, -2, 1))
				.method_32117("tail_tip", box(4, 29, -1, 0, 0, 1, 1, 6), class_5603.method_32090(0, 0.5f, 6));
		body.method_32117("left_wing_base", box(23, 12, 0, 0, 0, 6, 2, 9), class_5603.of(2, -2, -8, 0, 0, 0.1f))
				.method_32117("left_wing_tip", box(16, 24, 0, 0, 0, 13, 1, 9), class_5603.method_32090(6, 0, 0));
		body.method_32117("right_wing_base", box(23, 12, -6, 0, 0, 6, 2, 9), class_5603.of(-3, -2, -8, 0, 0, -0.1f))
				.method_32117("right_wing_tip", box(16, 24, -13, 0, 0, 13, 1, 9), class_5603.method_32090(-6, 0, 0));
		body.method_32117("head", box(0, 0, -4, -2, -5, 7, 3, 5), class_5603.of(0, 1, -7, 0.2f, 0, 0));
		return class_5607.method_32110(data, 64, 64);
	}

	private static class_5607 shulker() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		root.method_32117("lid", box(0, 0, -8, -16, -8, 16, 12, 16), class_5603.method_32090(0, 24, 0));
		root.method_32117("base", box(0, 28, -8, -8, -8, 16, 8, 16), class_5603.method_32090(0, 24, 0));
		root.method_32117("head", box(0, 52, -3, 0, -3, 6, 6, 6), class_5603.method_32090(0, 12, 0));
		return class_5607.method_32110(data, 64, 64);
	}

	private static class_5607 trident() {
		class_5609 data = new class_5609();
		data.method_32111().method_32117("pole", box(0, 6, -0.5f, 2, -0.5f, 1, 25, 1).method_32101(4, 0).method_32097(-1.5f, 0, -0.5f, 3, 2, 1)
				.method_32101(4, 3).method_32097(-2.5f, -3, -0.5f, 1, 4, 1).method_32097(1.5f, -3, -0.5f, 1, 4, 1).method_32101(0, 0).method_32097(-0.5f, -4, -0.5f, 1, 4, 1), class_5603.method_32090(0, 0, 0));
		return class_5607.method_32110(data, 32, 32);
	}
}
