// Stand-in for Cardinal Components' entity storage: each entity's components from the registered factories (made on first use), their NBT, and sync to the client.
package org.ladysnake.cca.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_310;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactory;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public final class CcaEntityRegistry implements EntityComponentFactoryRegistry {
	public static final CcaEntityRegistry INSTANCE = new CcaEntityRegistry();

	private record Registration(Class<?> target, ComponentKey<?> key, EntityComponentFactory<?, Object> factory) {}

	private final List<Registration> registrations = new ArrayList<>();
	private final Map<class_1297, Map<ComponentKey<?>, Component>> components = new WeakHashMap<>();

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key, EntityComponentFactory<C, ? super E> factory) {
		registrations.add(new Registration(target, key, (EntityComponentFactory<?, Object>) factory));
	}
	@Override
	public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory, RespawnCopyStrategy respawnStrategy) {
		// The respawn strategy is ignored here, while Cardinal Components uses it to copy a
		// player's components on respawn.
		registerFor(class_1657.class, key, factory);
	}

	private Map<ComponentKey<?>, Component> all(class_1297 entity) {
		return components.computeIfAbsent(entity, e -> {
			Map<ComponentKey<?>, Component> map = new LinkedHashMap<>();
			for (Registration r : registrations) if (r.target.isInstance(e)) map.put(r.key, (Component) r.factory.createComponent(e));
			return map;
		});
	}

	@SuppressWarnings("unchecked")
	public <C extends Component> C component(class_1297 entity, ComponentKey<C> key) { return (C) all(entity).get(key); }

	public void writeComponents(class_1297 entity, class_2487 nbt) {
		class_2487 tag = new class_2487();
		all(entity).forEach((key, c) -> {
			class_2487 one = new class_2487();
			// Null is passed as the registry lookup, where Cardinal Components passes the world's
			// registries.
			c.writeToNbt(one, null);
			tag.method_10566(key.getId().toString(), one);
		});
		if (!tag.method_33133()) nbt.method_10566("cardinal_components", tag);
	}

	public void readComponents(class_1297 entity, class_2487 nbt) {
		class_2487 tag = nbt.method_10562("cardinal_components");
		all(entity).forEach((key, c) -> {
			if (tag.method_10545(key.getId().toString())) c.readFromNbt(tag.method_10562(key.getId().toString()), null);
		});
	}

	// The client's copy of a player is the client player with its UUID, if the client plays it.
	public void sync(class_1297 entity, ComponentKey<?> key) {
		// No packet is sent, unlike Cardinal Components, which sends the state to each client
		// tracking the entity.
		class_1297 copy = class_310.method_1551().field_1724;
		if (copy == null || !copy.method_5667().equals(entity.method_5667())) return;
		class_2487 tag = new class_2487();
		all(entity).get(key).writeToNbt(tag, null);
		all(copy).get(key).readFromNbt(tag, null);
	}
}
