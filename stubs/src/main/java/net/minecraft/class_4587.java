// Stand-in for Minecraft's MatrixStack: a stack of transforms (push, pop, translate, scale, rotate) that drawing positions pass through.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4587 {
	/**
	 * Keeps positions only; Minecraft's entries also hold a normal matrix.
	 */
	private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

	public void method_22903() { stack.push(new Matrix4f(stack.peek())); }
	public void method_22909() { stack.pop(); }
	public void method_46416(float x, float y, float z) { stack.peek().translate(x, y, z); }
	public void method_22905(float x, float y, float z) { stack.peek().scale(x, y, z); }
	public void method_22907(Quaternionf rotation) { stack.peek().rotate(rotation); }
	/** Where a point drawn now lands. */
	public Vector3f transform(float x, float y, float z) { return stack.peek().transformPosition(new Vector3f(x, y, z)); }
}
