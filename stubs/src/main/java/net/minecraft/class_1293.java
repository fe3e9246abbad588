// Stand-in for Minecraft's StatusEffectInstance: an effect on an entity, with duration and amplifier.
package net.minecraft;

public class class_1293 {
	private final class_6880<class_1291> type;
	private int duration;
	private final int amplifier;
	private final boolean ambient, showParticles, showIcon;

	public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0); }
	public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) { this(type, duration, amplifier, ambient, showParticles, showParticles); }
	public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.type = type; this.duration = duration; this.amplifier = amplifier; this.ambient = ambient; this.showParticles = showParticles; this.showIcon = showIcon;
	}

	public class_6880<class_1291> method_5579() { return type; }
	public int method_5584() { return duration; }
	public int method_5578() { return amplifier; }
	public boolean method_5591() { return ambient; }
	public boolean method_5581() { return showParticles; }
	public boolean method_5592() { return showIcon; }

	// Applies the effect for this tick and counts down; false once it has run out.
	public boolean method_5585(class_1309 entity, Runnable onUpdate) {
		if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(entity, amplifier)) return false;
		// A duration of -1, which Minecraft treats as infinite, ends here after one tick, and the
		// onUpdate callback is never run.
		return --duration > 0;
	}
}
