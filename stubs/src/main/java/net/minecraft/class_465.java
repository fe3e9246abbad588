// Stand-in for Minecraft's HandledScreen: a screen over a screen handler, its 176x166 panel centred, with its title.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); this.field_2797 = handler; }

	@Override protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}
	@Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_51433(field_22793, field_22785.getString(), field_2776 + 8, field_2800 + 6, 0x404040, false);
	}
}
