// Stand-in for Minecraft's WolfEntity.
package net.minecraft;

public class class_1493 extends class_1321 {
	public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }

	public static class_5132.class_5133 method_26897() {
		return class_1308.method_26828().method_26868(class_5134.field_23719, 0.3).method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23721, 4.0);
	}
	// Anger (Angerable): whom the wolf is angry at, and for how long; its target is what it attacks, so the stand-in keeps neither.
	public void method_29513(java.util.UUID angryAt) {}
	public void method_29514(int angerTime) {}
	// Declared here for the mod's mixins, which hook the wolf's own tick and death.
	@Override public void method_5773() { super.method_5773(); }
	@Override public void method_6078(class_1282 source) { super.method_6078(source); }
	// The wolf's own save and load (the game's keeps its collar and anger here).
	@Override protected void method_5652(class_2487 nbt) { super.method_5652(nbt); }
	@Override protected void method_5749(class_2487 nbt) { super.method_5749(nbt); }
}
