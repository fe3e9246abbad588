/*
 * Defines a class_1314 subclass that avoids class_1588 mobs and looks at or wanders near
 * class_1657. While the world's field_9236 flag is false, a countdown in method_5773 gates
 * applyAura. That method buffs nearby players and, only when a player is present, slows nearby
 * monsters.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class DryadEntity extends class_1314 {
	/**
	 * Starts at 0, so the first server tick applies the aura straight away.
	 */
	private int healCooldown = 0;

	public DryadEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createDryadAttributes() {
		return class_1588
				.method_26918()
				.method_26868(class_5134.field_23716, 30.0D)
				.method_26868(class_5134.field_23719, 0.25D)
				.method_26868(class_5134.field_23724, 4.0D);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(0, new class_1347(this));
		// Flee from class_1588 within 8, using speeds 1.2 and 1.5.
		this.field_6201.method_6277(1, new class_1338<>(this, class_1588.class, 8.0F, 1.2D, 1.5D));
		this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 10.0F));
		this.field_6201.method_6277(3, new class_1394(this, 1.0D));
		this.field_6201.method_6277(4, new class_1376(this));
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!this.method_37908().field_9236) {
			if (healCooldown > 0) {
				healCooldown--;
			} else {
				applyAura();
				// The next pulse comes after 100 decrementing ticks plus the tick that fires.
				// Example: fire on tick 1, count down on ticks 2 to 101, and fire again on tick
				// 102, so the period is 101 ticks.
				healCooldown = 100; // Heal every 5 seconds
			}
		}
	}

	/**
	 * The class_1588 query is nested inside the per-player loop. With no living class_1657 within
	 * 5, no monster is affected. With N players, each monster receives the same 100-tick,
	 * amplifier-2 instance N times in a single pulse.
	 */
	private void applyAura() {
		// Regeneration for players nearby, slowness for monsters while a player is near
		this.method_37908()
				.method_8390(class_1657.class, this.method_5829().method_1014(5.0D), class_1309::method_5805)
				.forEach(player -> {
					player.method_6092(new class_1293(class_1294.field_5924, 100, 0));
					this.method_37908()
							.method_8390(class_1588.class, this.method_5829().method_1014(5.0D), class_1309::method_5805)
							.forEach(enemy -> {
								enemy.method_6092(new class_1293(class_1294.field_5909, 100, 2));
							});
				});
	}

	@Override
	protected void method_5958() {
		super.method_5958();
	}
}
