// Stand-in for Minecraft's ShoulderParrotFeatureRenderer: draws a parrot on each shoulder of a player that carries one
// (the shoulder's saved entity has the id minecraft:parrot), with the parrot's colour variant.
package net.minecraft;

public class class_983<T extends class_1657> extends class_3887<T, class_591<T>> {
	private final class_584 field_17154;

	public class_983(class_3883<T, class_591<T>> context, class_5617.class_5618 models) {
		super(context);
		this.field_17154 = new class_584(models.method_32167(class_5602.PARROT));
	}

	@Override public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T player, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
		for (class_2487 nbt : new class_2487[] {player.method_7356(), player.method_7308()}) {
			if (!"minecraft:parrot".equals(nbt.method_10558("id"))) continue;
			class_4588 buffer = vertexConsumers.getBuffer(field_17154.method_23500(class_930.texture(nbt.method_10550("Variant"))));
			field_17154.method_17106(matrices, buffer, light, class_4608.field_21444, limbAngle, limbDistance, headYaw, headPitch, player.field_6012);
		}
	}
}
