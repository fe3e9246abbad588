// Stand-in for Minecraft's TagKey: a named set of registry entries; the members are listed in the stand-in's tag tables.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_2960 comp_327) {
	private static final Map<class_2960, Set<String>> MEMBERS = new HashMap<>();
	// A tag made by its id finds the members listed in the tag tables, so the tables are loaded with the first tag.
	static {
		for (String table : new String[] {"class_3481", "class_3483", "class_6908", "class_8103"}) {
			try { Class.forName("net.minecraft." + table); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
		}
	}

	public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(id); }
	static <T> class_6862<T> of(String id, String... members) {
		class_6862<T> tag = new class_6862<>(class_2960.method_60654(id));
		MEMBERS.put(tag.comp_327, Set.of(members));
		return tag;
	}
	public boolean contains(String member) { return MEMBERS.getOrDefault(comp_327, Set.of()).contains(member); }
}
