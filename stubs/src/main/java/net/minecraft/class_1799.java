// Stand-in for Minecraft's ItemStack: an item with a count, damage and data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
	public static final class_9139<class_9129, class_1799> field_48349 = new class_9139<>() {
		public class_1799 decode(class_9129 buf) {
			String id = buf.method_19772();
			int count = buf.method_10816();
			return id.isEmpty() ? field_8037 : new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(id)), count);
		}
		// Only the item id and count are written, so damage and components are lost in transit,
		// unlike Minecraft's codec, which also sends component changes.
		public void encode(class_9129 buf, class_1799 stack) {
			buf.method_10814(stack.method_7960() ? "" : String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
			buf.method_10804(stack.method_7947());
		}
	};
	private final class_1792 item;
	private int count, damage;
	private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

	public class_1799(class_1935 item) { this(item, 1); }
	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
		if (this.item != null) components.putAll(this.item.settings().components);
	}

	public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
	public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
	public boolean method_31574(class_1792 item) { return method_7909() == item; }
	public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7939(int count) { this.count = count; }
	public void method_7934(int n) { count -= n; }
	public void method_7933(int n) { count += n; }
	public int method_7914() { return method_7909().method_7882(); }
	public class_1799 method_7972() { return method_7960() ? field_8037 : copyAs(count); }
	public class_1799 method_7971(int n) {
		int taken = Math.min(n, count);
		class_1799 split = copyAs(taken);
		count -= taken;
		return split;
	}
	private class_1799 copyAs(int n) {
		class_1799 copy = new class_1799(item, n);
		copy.damage = damage;
		copy.components.clear();
		copy.components.putAll(components);
		return copy;
	}
	public class_2561 method_7964() { return method_57825(class_9334.field_49631, method_7909().method_7848()); }

	// Damage: a stack breaks (shrinks by one) when its damage reaches the item's max damage.
	public int method_7936() { return method_7909().method_7841(); }
	public boolean method_7963() { return method_7936() > 0; }
	public boolean method_7986() { return method_7963() && damage > 0; }
	public int method_7919() { return damage; }
	public void method_7974(int damage) { this.damage = Math.clamp(damage, 0, Math.max(0, method_7936())); }
	/**
	 * Unbreaking is not applied here, unlike Minecraft, where it can cancel points of damage; a
	 * break also only shrinks the stack, with no break sound or particles.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		if (amount <= 0 || !method_7963() || entity.method_37908().field_9236) return;
		if (entity instanceof class_1657 player && player.method_31549().field_7477) return;
		method_7974(damage + amount);
		if (damage >= method_7936()) method_7934(1);
	}

	// Data components: the item's defaults, changed per stack.
	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
	public <T> T method_57825(class_9331<? extends T> type, T fallback) { T value = method_57824(type); return value != null ? value : fallback; }
	public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) { return (T) (value == null ? components.remove(type) : components.put(type, value)); }
	@SuppressWarnings("unchecked")
	public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
	public <T> T method_57368(class_9331<T> type, T fallback, UnaryOperator<T> applier) { return method_57379(type, applier.apply(method_57825(type, fallback))); }

	// Use and ticks in an inventory.
	public int method_7935(class_1309 user) { return method_7909().method_7881(this, user); }
	public void method_7917(class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (!method_7960()) item.method_7888(this, world, entity, slot, selected);
	}

	// Tooltip: the name, the item's own lines, then a line per attribute modifier, " 1.6 Attack Speed" for the base attack
	// values and "+3 Armor" for the others (those of 0 left out).
	public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 type) {
		List<class_2561> tooltip = new ArrayList<>();
		tooltip.add(method_7964());
		if (method_7960()) return tooltip;
		item.method_7851(this, context, tooltip, type);
		for (class_9285.class_9287 e : method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393()) {
			double d = e.comp_2396().comp_2449();
			// Base attack values show the bare modifier here, while Minecraft adds the player's
			// base value: a sword's -2.4 speed modifier reads " -2.4 Attack Speed" here but " 1.6
			// Attack Speed" there.
			boolean base = e.comp_2396().comp_2447().method_12832().startsWith("base_attack_");
			if (!base && d == 0) continue;
			StringBuilder line = new StringBuilder(base ? " " : d > 0 ? "+" : "").append(new java.text.DecimalFormat("#.##", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.ROOT)).format(d));
			String key = e.comp_2395().comp_349().method_26830();
			for (String w : key.substring(key.lastIndexOf('.') + 1).split("_")) line.append(' ').append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
			tooltip.add(class_2561.method_43470(line.toString()));
		}
		return tooltip;
	}
	@Override public String toString() { return method_7947() + " " + method_7909(); }
}
