/*
 * Defines a class_1588 that targets class_1657 and removes itself with an explosion once it is
 * within 1.7 of its target. Its movement is shaped by several parts: the constructor installs
 * class_1331 control, method_5965 supplies a configured class_1407, method_6007 calls
 * method_5875(true) before every parent call, and the fall handler always returns false.
 * method_5773 checks the distance on every tick, but only while field_9236 is false.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1331;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1395;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class CreeperBeeEntity extends class_1588 {
	public CreeperBeeEntity(class_1299<? extends class_1588> type, class_1937 world) {
		super(type, world);
		// Set in the constructor, so it replaces the parent's control before the first tick.
		this.field_6207 = new class_1331(this, 20, true);
	}

	public static class_5132.class_5133 createCreeperBeeAttributes() {
		return class_1588
				.method_26918()
				.method_26868(class_5134.field_23716, 10.0D)
				.method_26868(class_5134.field_23720, 0.8D)
				.method_26868(class_5134.field_23719, 0.4D)
				.method_26868(class_5134.field_23717, 32.0D);
	}

	@Override
	protected void method_5959() {
		this.field_6201.method_6277(1, new class_1366(this, 1.6D, true));
		this.field_6201.method_6277(2, new class_1395(this, 1.0D));
		this.field_6201.method_6277(3, new class_1394(this, 1.0D));
		this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
	}

	@Override
	protected class_1408 method_5965(class_1937 world) {
		// All three navigation flags are set before returning, so the parent receives a fully
		// configured object.
		class_1407 birdNavigation = new class_1407(this, world);
		birdNavigation.method_6332(false);
		birdNavigation.method_6354(true);
		birdNavigation.method_6331(true);
		return birdNavigation;
	}

	@Override
	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
		// Returns false for every distance, multiplier and source, whatever the inputs.
		return false;
	}

	@Override
	public boolean method_5679(class_1282 source) {
		// Any source matching class_8111.field_42345 is reported as ignored; all others defer to
		// the parent rule.
		if (source.method_49708(class_8111.field_42345))
			return true;
		return super.method_5679(source);
	}

	@Override
	public void method_6007() {
		// Applied on every call before super, so the flag is forced back to true even if something
		// else clears it.
		this.method_5875(true);
		super.method_6007();
	}

	@Override
	public void method_5773() {
		super.method_5773();
		if (!this.method_37908().field_9236 && this.method_5805() && this.method_5968() != null) {
			// Example: a target 1.5 away triggers the blast, while exactly 1.7 does not.
			if (this.method_5739(this.method_5968()) < 1.7f) {
				// Power 2.5, centred on this entity's own position, with itself passed as the
				// source.
				this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 2.5f,
						class_1937.class_7867.field_40888);
				// Removal follows the explosion directly, so each bee can explode only once.
				this.method_31472();
			}
		}
	}

	@Override
	public boolean method_5816() {
		// Always false, regardless of state.
		return false;
	}
}
