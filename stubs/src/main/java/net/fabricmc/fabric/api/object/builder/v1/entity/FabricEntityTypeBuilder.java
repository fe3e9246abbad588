// Stand-in for Fabric API's FabricEntityTypeBuilder: builds an EntityType from a factory, its size and fire immunity (the spawn group is not kept).
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public final class FabricEntityTypeBuilder<T extends class_1297> {
	private final class_1299.class_4049<T> factory;
	private class_4048 dimensions;
	private boolean fireImmune;

	private FabricEntityTypeBuilder(class_1299.class_4049<T> factory) { this.factory = factory; }

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) { return new FabricEntityTypeBuilder<>(factory); }
	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { this.dimensions = dimensions; return this; }
	public FabricEntityTypeBuilder<T> fireImmune() { this.fireImmune = true; return this; }
	/**
	 * Tracking range and update rate are dropped here; Fabric keeps them on the built type.
	 */
	public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) { return this; }
	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) { return this; }
	public class_1299<T> build() { return new class_1299<>(factory, dimensions, fireImmune); }
}
