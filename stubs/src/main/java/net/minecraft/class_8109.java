// Stand-in for Minecraft's DamageSources: makers of the damage sources.
package net.minecraft;

public class class_8109 {
	public class_1282 method_48796(class_5321<class_8110> key, class_1297 attacker) { return method_48795(key, attacker, attacker); }
	public class_1282 method_48795(class_5321<class_8110> key, class_1297 source, class_1297 attacker) { return new class_1282(class_8111.TYPES.method_40264(key).orElseThrow(), source, attacker); }
	/**
	 * Builds a new source on each call, where the game's DamageSources builds the attacker-less
	 * ones once and hands back the same object.
	 */
	private class_1282 of(class_5321<class_8110> key) { return method_48795(key, null, null); }

	public class_1282 method_48830() { return of(class_8111.field_42348); }
	public class_1282 method_48831() { return of(class_8111.field_42349); }
	public class_1282 method_48817() { return of(class_8111.field_42338); }
	public class_1282 method_48813() { return of(class_8111.field_42337); }
	public class_1282 method_48809() { return of(class_8111.field_42336); }
	public class_1282 method_48836() { return of(class_8111.field_42354); }
	public class_1282 method_48827() { return of(class_8111.field_42345); }
	public class_1282 method_48812(class_1309 attacker) { return method_48796(class_8111.field_42360, attacker); }
	public class_1282 method_48802(class_1657 attacker) { return method_48796(class_8111.field_42320, attacker); }
	public class_1282 method_48818(class_1297 attacker) { return method_48796(class_8111.field_42330, attacker); }
	public class_1282 method_48803(class_1297 arrow, class_1297 attacker) { return method_48795(class_8111.field_42321, arrow, attacker); }
	public class_1282 method_48811(class_1297 source, class_1297 attacker) { return method_48795(class_8111.field_42328, source, attacker); }
	public class_1282 method_48819(class_1297 source, class_1297 attacker) { return method_48795(source != null && attacker != null ? class_8111.field_42332 : class_8111.field_42331, source, attacker); }
	public class_1282 method_48804(class_3855 fireball, class_1297 attacker) { return method_48795(class_8111.field_42325, fireball, attacker); }
}
