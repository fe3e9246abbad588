// Stand-in for Minecraft's EntityRendererFactory: makes an entity renderer from a context that bakes model layers.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	/** What a renderer is built with: the baked model layers, the held-item renderer and the model manager. */
	class class_5618 {
		private final class_759 heldItemRenderer = new class_759();
		private final class_1092 modelManager = new class_1092();

		/**
		 * Unknown layer: NullPointerException here; Minecraft throws IllegalArgumentException.
		 */
		public class_630 method_32167(class_5601 layer) { return class_5602.MODELS.get(layer).get().createModel(); }
		public class_759 method_43338() { return heldItemRenderer; }
		public class_1092 method_48481() { return modelManager; }
	}
}
