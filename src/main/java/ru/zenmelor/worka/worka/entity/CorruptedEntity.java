/*
 * Defines a class_1588 subclass whose attributes come from createCorruptedAttributes and whose
 * goals are registered in method_5959. Each tick while the world's field_9236 flag is false, it
 * advances its own counter and runs applyDarkAura once every 20 ticks. Every instance keeps its
 * own counter, so nearby entities of this type pulse independently.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class CorruptedEntity extends class_1588 {
	/**
	 * Ticks since the last pulse. It is incremented, and when it reaches 20 it is reset, so
	 * between ticks it stays within 0 to 19.
	 */
	private int auraTick = 0;

	public CorruptedEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createCorruptedAttributes() {
		return class_1588
				.method_26918()
				.method_26868(class_5134.field_23716, 40.0D)
				.method_26868(class_5134.field_23719, 0.28D)
				.method_26868(class_5134.field_23721, 5.0D)
				.method_26868(class_5134.field_23724, 6.0D);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
		this.field_6201.method_6277(5, new class_1394(this, 1.0D));
		this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
		this.field_6201.method_6277(6, new class_1376(this));

		// The two target entries differ only in class and priority: class_1657 at 1 and
		// DryadEntity at 2.
		this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
		this.field_6185.method_6277(2, new class_1400<>(this, DryadEntity.class, true));
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Aura logic: debuff players, buff nearby monsters
		if (!this.method_37908().field_9236) {
			auraTick++;
			// Example: starting from 0, the 20th server tick brings the counter to 20, which fires
			// the pulse and resets it to 0.
			if (auraTick >= 20) { // every second
				applyDarkAura();
				auraTick = 0;
			}
		}
	}

	/**
	 * Runs two queries on this entity's bounding box grown by 6 in every direction. Living
	 * class_1657 entities get a 60-tick class_1294.field_5920 instance at amplifier 1. Every other
	 * class_1588 in the box gets two 100-tick instances at amplifier 0; the predicate mob != this
	 * keeps the caster out of its own buff.
	 */
	private void applyDarkAura() {
		// Wither for players nearby
		this.method_37908()
				.method_8390(class_1657.class, this.method_5829().method_1014(6.0D), class_1309::method_5805)
				.forEach(player -> player.method_6092(new class_1293(class_1294.field_5920, 60, 1)));

		// Strength and speed for monsters nearby
		this.method_37908()
				.method_8390(class_1588.class, this.method_5829().method_1014(6.0D), mob -> mob != this)
				.forEach(monster -> {
					monster.method_6092(new class_1293(class_1294.field_5910, 100, 0));
					monster.method_6092(new class_1293(class_1294.field_5904, 100, 0));
				});
	}
}
