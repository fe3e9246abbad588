// Stand-in for Minecraft's JumpControl.
package net.minecraft;

public class class_1334 {
	private final class_1308 entity;
	protected boolean field_6347;

	public class_1334(class_1308 entity) { this.entity = entity; }

	public void method_6233() { field_6347 = true; }
	public void method_6234() { entity.method_6100(field_6347); field_6347 = false; }
}
