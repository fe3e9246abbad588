// Stand-in for Minecraft's BipedEntityModel: head and hat, body, two arms and two legs.
package net.minecraft;

public class class_572<T extends class_1309> extends class_5597<T> {
	public final class_630 field_3398, field_3394;

	public class_572(class_630 root) {
		super(root);
		field_3398 = root.method_32086("head"); field_3394 = root.method_32086("hat");
	}
}
