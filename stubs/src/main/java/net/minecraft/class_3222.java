// Stand-in for Minecraft's ServerPlayerEntity: a player on the server; what it is told is printed to standard output.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987;
	public final class_3225 field_13974 = new class_3225(this);
	private final List<class_2561> chat = new ArrayList<>(), actionBar = new ArrayList<>();
	private final int permissionLevel;

	public class_3222(class_3218 world, String name, int permissionLevel) {
		super(world, name);
		this.permissionLevel = permissionLevel;
		this.field_13987 = new class_3244(this);
	}

	public class_3218 method_51469() { return (class_3218) method_37908(); }
	/**
	 * Permission level is fixed at construction here, not read from the server's operator list.
	 */
	public class_2168 method_64396() { return new class_2168(this, permissionLevel); }
	// What the player was told, in chat and on the action bar.
	public List<class_2561> chat() { return chat; }
	public List<class_2561> actionBar() { return actionBar; }

	// Each tick the open screen's handler sends its slots and cursor to the player's client.
	@Override public void method_5773() { super.method_5773(); field_7512.method_7623(); }

	// On the server the open screen's handler is told it is closed (as when the client closes the screen).
	@Override public void method_7346() { field_7512.method_7595(this); super.method_7346(); }

	@Override
	public void method_7353(class_2561 message, boolean overlay) {
		(overlay ? actionBar : chat).add(message);
		System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	public boolean method_48105(class_3218 world, double x, double y, double z, java.util.Set<?> flags, float yaw, float pitch) {
		class_3218 origin = method_51469();
		super.method_48105(world, x, y, z, flags, yaw, pitch);
		if (origin != world) net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents.AFTER_ENTITY_CHANGE_WORLD.invoker().afterChangeWorld(this, this, origin, world);
		return true;
	}
}
