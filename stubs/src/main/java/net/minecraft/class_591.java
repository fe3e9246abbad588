// Stand-in for Minecraft's PlayerEntityModel: the biped with an outer layer (jacket, sleeves, trousers).
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
	public final class_630 field_3484, field_3486, field_3482, field_3479, field_3483;

	public class_591(class_630 root, boolean thinArms) {
		super(root);
		field_3484 = root.method_32086("left_sleeve"); field_3486 = root.method_32086("right_sleeve");
		field_3482 = root.method_32086("left_pants"); field_3479 = root.method_32086("right_pants"); field_3483 = root.method_32086("jacket");
	}
}
