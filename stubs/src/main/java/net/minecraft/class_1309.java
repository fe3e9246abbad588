// Stand-in for Minecraft's LivingEntity: health, damage with armour and the hurt cooldown, fall damage, death and
// loot, healing, status effects, attributes, equipment in hands and armour slots, item use, and movement with gravity each tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
	private final class_5131 attributes;
	private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private float health, lastDamageTaken;
	private boolean dead;
	private class_1309 attacker;
	private int lastAttackedTime;
	private class_1799 activeItem = class_1799.field_8037;
	private class_1268 activeHand = class_1268.field_5808;
	private int itemUseTimeLeft;
	public int field_6235, field_6213;
	// The hurt cooldown: 20 after a hit, counted down each tick; above 10, only a larger hit hurts.
	public int field_6008;
	protected int field_6278;
	public float field_6283, field_6241;
	protected boolean field_6282;
	public float field_6250;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		this.attributes = new class_5131(class_5135.method_26873(type));
		this.health = method_6063();
	}

	public static class_5132.class_5133 method_26827() {
		return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718).method_26867(class_5134.field_23719)
				.method_26867(class_5134.field_23724).method_26867(class_5134.field_23725).method_26867(class_5134.field_47760).method_26867(class_5134.field_47761);
	}

	@Override protected void method_5693(class_2945.class_9222 builder) {}

	// Attributes
	public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.method_45329(attribute); }
	public double method_26825(class_6880<class_1320> attribute) { return attributes.method_26852(attribute); }
	public double method_45325(class_6880<class_1320> attribute) { return method_26825(attribute); }
	public double method_26826(class_6880<class_1320> attribute) { return attributes.method_26864(attribute); }
	public double method_45326(class_6880<class_1320> attribute) { return method_26826(attribute); }
	public float method_6029() { return (float) method_26825(class_5134.field_23719); }

	// Health
	public float method_6032() { return health; }
	public void method_6033(float health) { this.health = Math.clamp(health, 0, method_6063()); }
	public float method_6063() { return (float) method_26825(class_5134.field_23716); }
	public boolean method_29504() { return health <= 0; }
	@Override public boolean method_5805() { return !method_31481() && health > 0; }
	public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
	public int method_6096() { return (int) Math.floor(method_26825(class_5134.field_23724)); }

	public boolean method_5643(class_1282 source, float amount) {
		// Minecraft also refuses fire damage under Fire Resistance and lets bypasses_cooldown
		// types past the hurt cooldown; neither is checked here.
		if (method_37908().field_9236 || method_5679(source) || method_29504()) return false;
		// Minecraft's block also knocks back a living direct attacker of a non-projectile hit;
		// here the hit is only refused.
		if (amount > 0 && blockedByShield(source)) return false;
		// The hurt cooldown: within 10 ticks of a hit, only a larger amount hurts, and only by the difference.
		boolean cooling = field_6008 > 10;
		if (cooling && amount <= lastDamageTaken) return false;
		float dealt = method_6132(source, cooling ? amount - lastDamageTaken : amount);
		lastDamageTaken = amount;
		if (!cooling) { field_6008 = 20; field_6235 = 10; }
		if (source.method_5529() instanceof class_1309 a) { attacker = a; lastAttackedTime = field_6012; }
		class_1293 resistance = effects.get(class_1294.field_5907);
		// Minecraft exempts bypasses_resistance types and also applies absorption and protection
		// enchantments; here Resistance reduces every type and the rest is absent.
		if (resistance != null) dealt = Math.max(dealt * (1 - 0.2f * (resistance.method_5578() + 1)), 0);
		method_6033(health - dealt);
		class_1297 knocker = source.method_5526() != null ? source.method_5526() : source.method_5529();
		if (!cooling && knocker != null && knocker != this) method_6005(0.4, knocker.method_23317() - method_23317(), knocker.method_23321() - method_23321());
		if (method_29504()) method_6078(source);
		return true;
	}

	// Landing: each block fallen beyond the safe 3 hurts one point as fall damage (the game's attributes for these at their defaults).
	private static final class_6862<class_1299<?>> FALL_DAMAGE_IMMUNE = class_6862.of("fall_damage_immune", "iron_golem", "snow_golem", "shulker", "allay", "bat", "bee",
			"blaze", "cat", "chicken", "ghast", "phantom", "magma_cube", "ocelot", "parrot", "wither", "breeze");
	@Override public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		int damage = method_5864().method_20210(FALL_DAMAGE_IMMUNE) ? 0 : (int) Math.ceil((fallDistance - 3) * damageMultiplier);
		if (damage <= 0) return false;
		method_5643(source, damage);
		return true;
	}

	// Armour: the vanilla formula with armour points and toughness, for all but the types that bypass armour.
	private static final class_6862<class_8110> BYPASSES_ARMOR = class_6862.of("bypasses_armor", "on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic",
			"wither", "dragon_breath", "starve", "fall", "ender_pearl", "freeze", "stalagmite", "magic", "indirect_magic", "out_of_world", "generic_kill", "sonic_boom", "outside_border");
	protected float method_6132(class_1282 source, float amount) {
		// Minecraft also lets the weapon's enchantments lower how much the armour counts; here the
		// formula alone decides.
		if (source.method_48789(BYPASSES_ARMOR)) return amount;
		float armor = method_6096(), toughness = (float) method_26825(class_5134.field_23725);
		float f = 2.0f + toughness / 4.0f;
		float g = Math.clamp(armor - amount / f, armor * 0.2f, 20.0f);
		return amount * (1.0f - g / 25.0f);
	}

	public void method_6005(double strength, double x, double z) {
		strength *= 1.0 - method_26825(class_5134.field_23718);
		if (strength <= 0) return;
		// Minecraft swaps a near-zero x and z for a small random direction first; here they are
		// normalized as given.
		class_243 v = method_18798(), d = new class_243(x, 0, z).method_1029().method_1021(strength);
		method_18800(v.field_1352 / 2 - d.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - d.field_1350);
	}

	public void method_6078(class_1282 source) {
		if (dead) return;
		dead = true;
		if (method_37908() instanceof class_3218) {
			method_16077(source, source.method_5529() instanceof class_1657);
			// Minecraft drops experience only after a recent player hit and with doMobLoot on;
			// here each server-side death spawns one orb.
			method_23883(source.method_5529());
			ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		}
	}
	// Vanilla loot: the mob type's plain drops from the table below, each a count between its least and most.
	protected void method_16077(class_1282 source, boolean causedByPlayer) {
		class_2960 type = class_7923.field_41177.method_10221(method_5864());
		for (Drop drop : LOOT.getOrDefault(type == null ? "" : type.method_12832(), List.of())) {
			int count = method_37908().field_9229.method_39332(drop.least, drop.most);
			if (count > 0) method_5775(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656(drop.item)), count));
		}
	}
	private record Drop(String item, int least, int most) {}
	// The game's loot tables of the vanilla mobs the mod meets, without the rare, looting, burning and player-kill entries.
	private static final Map<String, List<Drop>> LOOT = Map.ofEntries(
			Map.entry("zombie", List.of(new Drop("rotten_flesh", 0, 2))),
			Map.entry("zombified_piglin", List.of(new Drop("rotten_flesh", 0, 1), new Drop("gold_nugget", 0, 1))),
			Map.entry("skeleton", List.of(new Drop("arrow", 0, 2), new Drop("bone", 0, 2))),
			Map.entry("spider", List.of(new Drop("string", 0, 2))),
			Map.entry("creeper", List.of(new Drop("gunpowder", 0, 2))),
			Map.entry("enderman", List.of(new Drop("ender_pearl", 0, 1))),
			Map.entry("cow", List.of(new Drop("leather", 0, 2), new Drop("beef", 1, 3))),
			Map.entry("mooshroom", List.of(new Drop("leather", 0, 2), new Drop("beef", 1, 3))),
			Map.entry("pig", List.of(new Drop("porkchop", 1, 3))),
			Map.entry("sheep", List.of(new Drop("white_wool", 1, 1), new Drop("mutton", 1, 2))),
			Map.entry("chicken", List.of(new Drop("feather", 0, 2), new Drop("chicken", 1, 1))),
			Map.entry("rabbit", List.of(new Drop("rabbit_hide", 0, 1), new Drop("rabbit", 0, 1))),
			Map.entry("parrot", List.of(new Drop("feather", 1, 2))));
	// The dropped items the stand-in's Items do not name, registered under their vanilla ids.
	static {
		LOOT.values().stream().flatMap(List::stream).map(Drop::item).distinct().map(class_2960::method_60656).filter(id -> class_7923.field_41178.method_10223(id) == null)
				.forEach(id -> class_2378.method_10230(class_7923.field_41178, id, new class_1792(new class_1792.class_1793())));
	}
	// Vanilla experience: an orb.
	protected void method_23883(class_1297 attacker) { method_37908().method_8649(new class_1303(method_37908(), method_23317(), method_23318(), method_23321())); }

	public class_1542 method_5775(class_1799 stack) {
		if (stack.method_7960()) return null;
		// Minecraft's drop places the item at the entity's feet; here it is half a block higher.
		class_1542 item = new class_1542(method_37908(), method_23317(), method_23318() + 0.5, method_23321(), stack);
		method_37908().method_8649(item);
		return item;
	}

	public class_1309 method_6065() { return attacker; }
	// The last entity attacked: nothing in the stand-in reads it.
	public void method_6114(class_1297 target) {}
	protected class_3414 method_6011(class_1282 source) { return null; }
	protected class_3414 method_6002() { return null; }
	public int method_6117() { return lastAttackedTime; }
	// Seeing another entity: same world, within 128 blocks, and a ray through the blocks from eye to eye hits none.
	public boolean method_6057(class_1297 e) {
		if (e.method_37908() != method_37908() || e.method_33571().method_1022(method_33571()) > 128) return false;
		return method_37908().method_17742(new class_3959(method_33571(), e.method_33571(), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this)).method_17783() == class_239.class_240.field_1333;
	}
	public boolean method_18395(class_1309 target) { return target != this && !target.method_29504(); }

	// Status effects
	public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }
	public boolean method_37222(class_1293 effect, class_1297 source) {
		class_1293 old = effects.get(effect.method_5579());
		// An equal level replaces the old effect here even if shorter; Minecraft keeps the longer
		// one and stores a weaker, longer effect as hidden.
		if (old != null && old.method_5578() > effect.method_5578()) return false;
		effects.put(effect.method_5579(), effect);
		updateEffectModifiers();
		return true;
	}
	public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
	public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
	public boolean method_6016(class_6880<class_1291> effect) { boolean removed = effects.remove(effect) != null; updateEffectModifiers(); return removed; }
	public boolean method_6012() { boolean any = !effects.isEmpty(); effects.clear(); updateEffectModifiers(); return any; }
	protected void method_6050() {
		effects.values().removeIf(e -> !e.method_5585(this, () -> {}));
		updateEffectModifiers();
	}
	// Strength and Weakness change the attack damage while they last, by 3 and −4 a level, as the game's effects do through
	// their attribute modifiers (the stand-in's other vanilla effects do nothing).
	private static final Map<class_6880<class_1291>, class_1322> EFFECT_MODIFIERS = Map.of(
			class_1294.field_5910, new class_1322(class_2960.method_60656("effect.strength"), 3.0, class_1322.class_1323.field_6328),
			class_1294.field_5911, new class_1322(class_2960.method_60656("effect.weakness"), -4.0, class_1322.class_1323.field_6328));
	private void updateEffectModifiers() {
		class_1324 damage = attributes.method_45329(class_5134.field_23721);
		if (damage == null) return;
		EFFECT_MODIFIERS.forEach((type, m) -> {
			damage.method_6200(m.comp_2447());
			class_1293 effect = effects.get(type);
			if (effect != null) damage.method_26835(new class_1322(m.comp_2447(), m.comp_2449() * (effect.method_5578() + 1), m.comp_2450()));
		});
	}

	// Equipment and hands
	public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
	public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
	public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
	public class_1799 method_6079() { return method_6118(class_1304.field_6171); }
	public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); }
	public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; }
	public void method_6122(class_1268 hand, class_1799 stack) { method_5673(method_56079(hand), stack); }
	// Swinging a hand only shows on screen.
	public void method_6104(class_1268 hand) {}
	// The attribute modifiers of what is held and worn, swapped on the attributes when the equipment changes (each tick, as vanilla).
	private final Map<class_1304, List<Map.Entry<class_6880<class_1320>, class_1322>>> equipmentModifiers = new EnumMap<>(class_1304.class);
	private void updateEquipmentModifiers() {
		for (class_1304 slot : class_1304.values()) {
			List<Map.Entry<class_6880<class_1320>, class_1322>> now = new ArrayList<>();
			class_1799 stack = method_6118(slot);
			// Minecraft also adds the modifiers of the stack's enchantments; only the item's
			// component is read here.
			if (!stack.method_7960()) stack.method_57825(class_9334.field_49636, class_9285.field_49326).applyModifiers(slot, (a, m) -> now.add(Map.entry(a, m)));
			List<Map.Entry<class_6880<class_1320>, class_1322>> before = equipmentModifiers.getOrDefault(slot, List.of());
			if (now.equals(before)) continue;
			for (Map.Entry<class_6880<class_1320>, class_1322> e : before) if (attributes.method_45331(e.getKey())) attributes.method_45329(e.getKey()).method_6200(e.getValue().comp_2447());
			for (Map.Entry<class_6880<class_1320>, class_1322> e : now) if (attributes.method_45331(e.getKey())) attributes.method_45329(e.getKey()).method_26835(e.getValue());
			equipmentModifiers.put(slot, now);
		}
	}

	// Item use
	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || method_6115()) return;
		activeItem = stack;
		activeHand = hand;
		itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
	}
	public boolean method_6115() { return !activeItem.method_7960(); }
	public boolean method_24518(class_1792 item) { return method_6047().method_31574(item) || method_6079().method_31574(item); }
	public class_1799 method_6030() { return activeItem; }
	public class_1268 method_6058() { return activeHand; }
	public int method_6014() { return itemUseTimeLeft; }
	public int method_6048() { return method_6115() ? activeItem.method_7909().method_7881(activeItem, this) - itemUseTimeLeft : 0; }
	public void method_6075() {
		if (method_6115()) activeItem.method_7909().method_7840(activeItem, method_37908(), this, itemUseTimeLeft);
		method_6021();
	}
	public void method_6021() { activeItem = class_1799.field_8037; itemUseTimeLeft = 0; }
	// Blocking: using an item whose use action is BLOCK (a shield) for at least 5 ticks.
	public boolean method_6039() {
		if (!method_6115()) return false;
		class_1792 item = activeItem.method_7909();
		return item.method_7853(activeItem) == class_1839.field_8949 && item.method_7881(activeItem, this) - itemUseTimeLeft >= 5;
	}
	// A blocking entity stops damage that comes from in front of it (not from piercing arrows).
	private boolean blockedByShield(class_1282 source) {
		class_1297 direct = source.method_5526();
		if (direct instanceof class_1665 arrow && arrow.method_7447() > 0) return false;
		if (direct == null || !method_6039()) return false;
		class_243 toMe = method_19538().method_1020(direct.method_19538());
		toMe = new class_243(toMe.field_1352, 0, toMe.field_1350).method_1029();
		// Minecraft compares with the source's position and the head yaw and never blocks
		// bypasses_shield types; here the direct entity and body yaw are used, with no tag check.
		return toMe.method_1026(class_243.method_1030(0, method_36454())) < 0;
	}

	// Movement
	public void method_6100(boolean jumping) { field_6282 = jumping; }
	// The stand-in's travel takes its speed from the movement-speed attribute through the move control, not from this.
	public void method_6125(float speed) {}
	// Teleports onto the ground under the point, if there is ground and room there.
	public boolean method_6082(double x, double y, double z, boolean particleEffects) {
		double ground = method_37908().groundBelow(x, y, z);
		// Only the block at the landing spot must be air here; Minecraft needs the whole box free
		// of collisions and fluids.
		if (ground == Double.NEGATIVE_INFINITY || !method_37908().method_22347(class_2338.method_49637(x, ground, z))) return false;
		method_5814(x, ground, z);
		if (this instanceof class_1314 mob) mob.method_5942().method_6340();
		return true;
	}
	/**
	 * Minecraft's jump uses the jump-strength attribute, the block's jump factor and Jump Boost,
	 * and keeps a higher upward speed; here it is always 0.42.
	 */
	public void method_6043() { method_18800(method_18798().field_1352, 0.42, method_18798().field_1350); }
	public void method_6091(class_243 input) {
		class_243 v = method_18798();
		if (input.method_1027() > 1.0E-7) {
			// On the ground Minecraft multiplies by 0.21600002 over the cube of the block's
			// slipperiness, about 1 on most blocks; here 0.21600002 is the factor on any block.
			double speed = method_6029() * (method_24828() ? 0.21600002 : 0.02);
			class_243 move = input.method_1027() > 1 ? input.method_1029() : input;
			double s = Math.sin(method_36454() * Math.PI / 180), c = Math.cos(method_36454() * Math.PI / 180);
			v = v.method_1031((move.field_1352 * c - move.field_1350 * s) * speed, 0, (move.field_1350 * c + move.field_1352 * s) * speed);
		}
		method_18799(v);
		method_5784(class_1313.field_6308, method_18798());
		double gravity = method_5740() ? 0 : 0.08;
		// Minecraft's ground friction is the block's slipperiness times 0.91, so ice slides
		// further; here every block gives 0.546.
		float friction = method_24828() ? 0.546f : 0.91f;
		method_18800(method_18798().field_1352 * friction, (method_18798().field_1351 - gravity) * 0.98, method_18798().field_1350 * friction);
	}
	public void method_6007() {
		if (field_6282 && method_24828()) method_6043();
		method_6023();
		method_6091(new class_243(0, 0, field_6250));
	}
	protected void method_6023() {}

	@Override
	public void method_5773() {
		super.method_5773();
		if (field_6235 > 0) field_6235--;
		if (field_6008 > 0) field_6008--;
		if (attacker != null && (!attacker.method_5805() || field_6012 - lastAttackedTime > 100)) attacker = null;
		if (!method_37908().field_9236) { method_6050(); updateEquipmentModifiers(); }
		if (method_6115() && --itemUseTimeLeft <= 0) {
			class_1799 done = activeItem.method_7909().method_7861(activeItem, method_37908(), this);
			method_6122(activeHand, done);
			method_6021();
		}
		if (method_29504()) {
			if (++field_6213 >= 20) method_5650(class_5529.field_26998);
			return;
		}
		method_6007();
	}

	// Saved: the attributes' base values, then the health.
	@Override protected void method_5652(class_2487 nbt) { nbt.method_10566("attributes", attributes.method_26854()); nbt.method_10548("Health", health); }
	@Override protected void method_5749(class_2487 nbt) {
		attributes.method_26850(nbt.method_10554("attributes", 10));
		if (nbt.method_10545("Health")) health = nbt.method_10583("Health");
	}
}
