// Stand-in for Minecraft's RaycastContext: a segment to trace through the blocks.
package net.minecraft;

public class class_3959 {
	private final class_243 start, end;

	public class_3959(class_243 start, class_243 end, class_3960 shape, class_242 fluid, class_1297 entity) { this.start = start; this.end = end; }

	public class_243 start() { return start; }
	public class_243 end() { return end; }

	public enum class_3960 { field_17558 }
	public enum class_242 { field_1348 }
}
