// Stand-in for Fabric API's Event: listeners registered in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
	private final Class<T> type;
	private final Function<T[], T> invokerFactory;
	private final List<T> listeners = new ArrayList<>();

	Event(Class<T> type, Function<T[], T> invokerFactory) { this.type = type; this.invokerFactory = invokerFactory; }

	/**
	 * Builds a new invoker each call; Fabric keeps one, rebuilt on register.
	 */
	@SuppressWarnings("unchecked")
	public T invoker() { return invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0))); }
	public void register(T listener) { listeners.add(listener); }
}
