// Stand-in for Minecraft's BipedEntityRenderer: a mob drawn with a biped model, holding its hand items.
package net.minecraft;

public abstract class class_909<T extends class_1308, M extends class_572<T>> extends class_927<T, M> {
	public class_909(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context, model, shadowRadius);
		method_4046(new class_989<>(this, context.method_43338()));
	}
}
