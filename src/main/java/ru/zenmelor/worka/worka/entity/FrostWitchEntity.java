/*
 * Defines a class_1588 whose ranged attack lives in the inner FrostSnowballAttackGoal, registered
 * at priority 2. The goal holds its witch and two countdowns. While the target exists and is
 * alive, it turns toward the target, stops within 10 blocks or approaches otherwise, fires a
 * single projectile every 20 calls and a three-way spread every 200. Each projectile is an
 * anonymous class_1680 whose hit handler adds 4 damage and a 100-tick effect at amplifier 1, and
 * passes "frostbitten" to method_5780 on the struck class_1309.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3966;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class FrostWitchEntity extends class_1588 {
	public FrostWitchEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
		super(entityType, world);
	}

	public static class_5132.class_5133 createFrostAttributes() {
		return class_1308.method_26828()
				.method_26868(class_5134.field_23716, 35.0D)
				.method_26868(class_5134.field_23719, 0.25D)
				.method_26868(class_5134.field_23717, 32.0D);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(0, new class_1347(this));
		this.field_6201.method_6277(2, new FrostSnowballAttackGoal(this));
		this.field_6201.method_6277(5, new class_1394(this, 1.0D));
		this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
		this.field_6201.method_6277(6, new class_1376(this));

		this.field_6185.method_6277(1, new class_1399(this));
		this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
	}

	static class FrostSnowballAttackGoal extends class_1352 {
		private final FrostWitchEntity witch;
		/**
		 * Pre-decremented from 0, so the first method_6268 call fires, resets to 20, and then
		 * fires on every 20th call after that.
		 */
		private int attackTicks = 0;
		/**
		 * The first spread comes on the 200th call. Neither counter is reset except after firing,
		 * so progress carries over when the goal stops and restarts.
		 */
		private int burstTicks = 200; // Burst every 10 seconds

		public FrostSnowballAttackGoal(FrostWitchEntity witch) {
			this.witch = witch;
			this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
		}

		@Override
		public boolean method_6264() {
			class_1309 target = this.witch.method_5968();
			// Null or dead targets keep the goal from starting.
			return target != null && target.method_5805();
		}

		// Перезарядки считаются в тиках: гол тикает каждый тик
		@Override
		public boolean method_38846() {
			return true;
		}

		@Override
		public void method_6268() {
			class_1309 target = this.witch.method_5968();
			// Guards against the target being cleared between the start check and this tick.
			if (target == null)
				return;

			this.witch.method_5988().method_6226(target, 30.0F, 30.0F);
			double distSq = this.witch.method_5858(target);

			// Squared distance avoids a square root. Example: a target 8 away gives 64, so
			// navigation stops; at 12 it gives 144, and the witch walks toward it at speed 1.0.
			if (distSq < 100.0D) { // 10 blocks
				this.witch.method_5942().method_6340();
			} else {
				this.witch.method_5942().method_6335(target, 1.0D);
			}

			if (--this.attackTicks <= 0) {
				this.attackTicks = 20; // Single snowball every 1 second
				shootSnowball(target, 0.0F);
			}

			if (--this.burstTicks <= 0) {
				this.burstTicks = 200;
				// Fan shot of 3 snowballs
				shootSnowball(target, -15.0F);
				shootSnowball(target, 0.0F);
				shootSnowball(target, 15.0F);
				this.witch.method_5783(class_3417.field_14745, 1.5F, 0.5F);
			}
		}

		private void shootSnowball(class_1309 target, float angleOffset) {
			// A fresh anonymous subclass is created per shot, so the hit logic below applies only
			// to projectiles from this goal.
			class_1680 snowball = new class_1680(this.witch.method_37908(), this.witch) {
				@Override
				protected void method_7454(class_3966 entityHitResult) {
					super.method_7454(entityHitResult);
					if (entityHitResult.method_17782() instanceof class_1309 living) {
						// Runs after the parent's hit handling. The damage source pairs the
						// projectile with its owner from method_24921.
						living.method_5643(this.method_37908().method_48963().method_48811(this, this.method_24921()), 4.0F);
						// Debuff: Slowness II
						living.method_6092(new class_1293(class_1294.field_5909, 100, 1));
						// Mark the target as frostbitten
						living.method_5780("frostbitten");
					}
				}
			};

			// Aims from the witch's method_23320 height to the target's method_23323(0.33) height.
			double dX = target.method_23317() - this.witch.method_23317();
			double dY = target.method_23323(0.33D) - this.witch.method_23320();
			double dZ = target.method_23321() - this.witch.method_23321();

			snowball.method_23327(this.witch.method_23317(), this.witch.method_23320(), this.witch.method_23321());

			class_243 dir = new class_243(dX, dY, dZ).method_1029();
			// An offset of zero skips the turn. ±15 degrees are converted to radians and applied
			// with method_1024 to the already-normalized direction.
			if (angleOffset != 0.0F) {
				dir = dir.method_1024((float) Math.toRadians(angleOffset));
			}

			// Speed 1.6 with 0 divergence, so each spread shot follows its computed direction
			// exactly.
			snowball.method_7485(dir.field_1352, dir.field_1351, dir.field_1350, 1.6F, 0.0F);

			this.witch.method_5783(class_3417.field_14873, 1.0F, 0.4F);
			// Position and velocity are set before the projectile is added to the world. The sound
			// plays once per projectile, so a spread plays it three times plus the extra sound
			// afterwards.
			this.witch.method_37908().method_8649(snowball);
		}
	}
}
