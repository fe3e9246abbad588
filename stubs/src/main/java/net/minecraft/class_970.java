// Stand-in for Minecraft's ArmorFeatureRenderer: each worn armour piece drawn with the inner (leggings) or outer biped
// model and the armour material's texture.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
	private final A innerModel, outerModel;

	public class_970(class_3883<T, M> context, A innerModel, A outerModel, class_1092 bakery) { super(context); this.innerModel = innerModel; this.outerModel = outerModel; }

	@Override public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		for (class_1304 slot : class_1304.values()) {
			if (!(entity.method_6118(slot).method_7909() instanceof class_1738 armor) || armor.method_7685() != slot) continue;
			boolean legs = slot == class_1304.field_6172;
			class_2960 id = class_7923.field_41178.method_10221(armor);
			// Material is the item id before its last underscore; the game reads the armour's
			// material and draws only that slot's parts.
			String material = id.method_12832().substring(0, Math.max(0, id.method_12832().lastIndexOf('_')));
			class_2960 texture = class_2960.method_60655(id.method_12836(), "textures/models/armor/" + material + "_layer_" + (legs ? 2 : 1) + ".png");
			(legs ? innerModel : outerModel).method_2828(matrices, vertexConsumers.getBuffer(class_1921.entity(texture)), light, class_4608.field_21444, -1);
		}
	}
}
