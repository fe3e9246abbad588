// Stand-in for Minecraft's HandledScreen: a screen over a screen handler, its 176x166 panel centred.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2776, field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); this.field_2797 = handler; }

	@Override protected void method_25426() {
		field_2776 = (field_22789 - 176) / 2;
		field_2800 = (field_22790 - 166) / 2;
	}
}
