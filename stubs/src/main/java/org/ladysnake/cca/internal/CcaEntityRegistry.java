// Stand-in for Cardinal Components' entity storage: the registered factories, each entity's components
// (made on first use), their NBT under "cardinal_components", and sync to the client's copy of an entity.
package org.ladysnake.cca.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactory;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public final class CcaEntityRegistry implements EntityComponentFactoryRegistry {
	public static final CcaEntityRegistry INSTANCE = new CcaEntityRegistry();

	private record Registration(Class<?> target, ComponentKey<?> key, EntityComponentFactory<?, Object> factory) {}

	private final List<Registration> registrations = new ArrayList<>();
	private final Map<class_1297, Map<ComponentKey<?>, Component>> components = new WeakHashMap<>();
	// The client's copy of a server entity, if a client is running: set by the client stand-in.
	public Function<class_1297, class_1297> clientCopy = e -> null;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<? super C> key, EntityComponentFactory<C, ? super E> factory) {
		registrations.add(new Registration(target, key, (EntityComponentFactory<?, Object>) factory));
	}
	@Override
	public <C extends Component> void registerForPlayers(ComponentKey<? super C> key, EntityComponentFactory<C, class_1657> factory, RespawnCopyStrategy respawnStrategy) {
		registerFor(class_1657.class, key, factory);
	}

	private synchronized Map<ComponentKey<?>, Component> all(class_1297 entity) {
		Map<ComponentKey<?>, Component> map = components.get(entity);
		if (map == null) {
			map = new LinkedHashMap<>();
			for (Registration r : registrations) if (r.target.isInstance(entity) && !map.containsKey(r.key)) map.put(r.key, (Component) r.factory.createComponent(entity));
			components.put(entity, map);
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	public <C extends Component> C component(class_1297 entity, ComponentKey<C> key) { return (C) all(entity).get(key); }

	public void writeComponents(class_1297 entity, class_2487 nbt) {
		class_2487 tag = new class_2487();
		class_7225.class_7874 lookup = entity.method_37908() == null ? null : entity.method_37908().method_30349();
		all(entity).forEach((key, c) -> {
			class_2487 one = new class_2487();
			c.writeToNbt(one, lookup);
			tag.method_10566(key.getId().toString(), one);
		});
		if (!tag.method_33133()) nbt.method_10566("cardinal_components", tag);
	}

	public void readComponents(class_1297 entity, class_2487 nbt) {
		class_2487 tag = nbt.method_10562("cardinal_components");
		class_7225.class_7874 lookup = entity.method_37908() == null ? null : entity.method_37908().method_30349();
		Map<ComponentKey<?>, Component> map = all(entity);
		for (String id : tag.method_10541()) {
			Component c = map.get(ComponentRegistry.get(net.minecraft.class_2960.method_60654(id)));
			if (c != null) c.readFromNbt(tag.method_10562(id), lookup);
		}
	}

	public void sync(class_1297 entity, ComponentKey<?> key) {
		class_1297 copy = clientCopy.apply(entity);
		if (copy == null) return;
		Component from = all(entity).get(key), to = all(copy).get(key);
		if (from == null || to == null) return;
		class_2487 tag = new class_2487();
		from.writeToNbt(tag, null);
		to.readFromNbt(tag, null);
	}
}
