// Stand-in for Minecraft's IllagerEntityRenderer: an illager drawn with the illager model.
package net.minecraft;

public abstract class class_3729<T extends class_1543> extends class_927<T, class_575<T>> {
	protected class_3729(class_5617.class_5618 context, class_575<T> model, float shadowRadius) { super(context, model, shadowRadius); }
}
