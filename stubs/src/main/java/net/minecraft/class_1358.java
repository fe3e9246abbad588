// Stand-in for Minecraft's SitOnOwnerShoulderGoal: a shoulder entity ready to sit that touches its owner mounts onto the owner's shoulder.
package net.minecraft;

public class class_1358 extends class_1352 {
	private final class_1471 tameable;
	private class_3222 owner;
	private boolean mounted;

	public class_1358(class_1471 tameable) { this.tameable = tameable; }

	@Override public boolean method_6264() { return tameable.method_35057() instanceof class_3222 p && !p.method_7325() && !p.method_5799() && tameable.method_6581(); }
	@Override public void method_6269() { owner = (class_3222) tameable.method_35057(); mounted = false; }
	@Override public void method_6268() {
		if (!mounted && tameable.method_5829().method_994(owner.method_5829())) mounted = tameable.method_6579(owner);
	}
}
