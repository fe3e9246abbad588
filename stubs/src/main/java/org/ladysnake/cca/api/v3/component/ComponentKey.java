// Stand-in for Cardinal Components' ComponentKey: finds a provider's component and syncs it to the client.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.class_1297;
import net.minecraft.class_2960;

import org.ladysnake.cca.internal.CcaEntityRegistry;

public final class ComponentKey<C extends Component> {
	private final class_2960 id;

	ComponentKey(class_2960 id) { this.id = id; }

	public class_2960 getId() { return id; }

	public C get(Object provider) {
		C c = CcaEntityRegistry.INSTANCE.component((class_1297) provider, this);
		if (c == null) throw new java.util.NoSuchElementException(id + " is not attached to " + provider);
		return c;
	}
	public void sync(Object provider) { CcaEntityRegistry.INSTANCE.sync((class_1297) provider, this); }
}
