// Stand-in for Minecraft's FlyingItemEntity: an entity shown as an item (thrown items, fireballs).
package net.minecraft;

public interface class_3856 {
	class_1799 method_7495();
}
