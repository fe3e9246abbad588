// Stand-in for Minecraft's EntityModel: poses its parts for an entity (setAngles; the game's models here keep their
// pose), then draws them into a render layer.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {}
	public abstract void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color);
	public class_1921 method_23500(class_2960 texture) { return class_1921.entity(texture); }
}
