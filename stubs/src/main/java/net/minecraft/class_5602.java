// Stand-in for Minecraft's EntityModelLayers with the game's model for each (Fabric's registry adds the mods' layers to
// the same table); the game's models are only their named parts, a box each.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class class_5602 {
	/**
	 * The game's EntityModelLayers holds only the layer keys; this map from each layer to a model
	 * maker exists only in this stub.
	 */
	public static final Map<class_5601, Supplier<class_5607>> MODELS = new HashMap<>();
	private static final String[] BIPED = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
	private static final String[] PLAYER = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg", "jacket", "left_sleeve", "right_sleeve", "left_pants", "right_pants"};
	private static final String[] QUADRUPED = {"head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"};
	public static final class_5601 field_27577 = layer("player", () -> model(PLAYER));
	public static final class_5601 field_27581 = layer("player_slim", () -> model(PLAYER));
	public static final class_5601 field_27579 = layer("player#inner_armor", () -> model(BIPED));
	public static final class_5601 field_27580 = layer("player#outer_armor", () -> model(BIPED));
	public static final class_5601 field_27564 = layer("evoker", class_575::method_32012);
	public static final class_5601 field_27676 = layer("vindicator", class_575::method_32012);
	public static final class_5601 field_27628 = layer("witch", () -> model("head", "body", "arms", "right_leg", "left_leg"));
	public static final class_5601 field_27699 = layer("creeper", () -> model(QUADRUPED));
	public static final class_5601 field_27573 = layer("hoglin", () -> model(QUADRUPED));
	public static final class_5601 field_32581 = layer("goat", () -> model(QUADRUPED));
	public static final class_5601 field_27597 = layer("shulker_bullet", () -> model("main"));
	public static final class_5601 PARROT = layer("parrot", () -> model("head", "body", "tail", "left_wing", "right_wing", "left_leg", "right_leg"));
	public static final class_5601 field_27682 = layer("bee", class_5602::bee);
	public static final class_5601 field_27608 = layer("iron_golem", () -> model("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
	public static final class_5601 PHANTOM = layer("phantom", () -> model("body", "head", "left_wing_base", "right_wing_base"));
	public static final class_5601 SHULKER = layer("shulker", () -> model("lid", "base", "head"));
	public static final class_5601 TRIDENT = layer("trident", () -> model("pole"));

	private static class_5601 layer(String id, Supplier<class_5607> model) {
		String[] idAndLayer = (id + "#main").split("#");
		class_5601 layer = new class_5601(class_2960.method_60656(idAndLayer[0]), idAndLayer[1]);
		MODELS.put(layer, model);
		return layer;
	}

	/** A part of one box, with children of one box each. */
	private static class_5610 part(class_5610 parent, String name, String... children) {
		class_5610 part = parent.method_32117(name, class_5606.method_32108().method_32097(0, 0, 0, 1, 1, 1), class_5603.method_32090(0, 0, 0));
		for (String child : children) part(part, child);
		return part;
	}

	static class_5607 model(String... parts) {
		class_5609 data = new class_5609();
		for (String name : parts) part(data.method_32111(), name);
		// Every model gets the same 64 by 64 texture size and unit boxes with no offsets, where
		// the game's models size and place each part.
		return class_5607.method_32110(data, 64, 64);
	}

	private static class_5607 bee() {
		class_5609 data = new class_5609();
		part(part(data.method_32111(), "bone", "right_wing", "left_wing", "front_legs", "middle_legs", "back_legs"), "body", "left_antenna", "right_antenna");
		return class_5607.method_32110(data, 64, 64);
	}
}
