// Stand-in for Minecraft's EntityRenderDispatcher: the client's renderer for each entity, built once from the registered
// factories (players get the player renderer).
package net.minecraft;

import java.util.Map;

public class class_898 {
	private Map<class_1299<?>, class_897<?>> renderers;
	private class_1007 playerRenderer;

	@SuppressWarnings("unchecked")
	public <T extends class_1297> class_897<? super T> getRenderer(T entity) {
		if (renderers == null) {
			class_5617.class_5618 context = new class_5617.class_5618();
			renderers = class_5619.build(context);
			playerRenderer = new class_1007(context);
		}
		return (class_897<? super T>) (entity instanceof class_742 ? playerRenderer : renderers.get(entity.method_5864()));
	}
}
