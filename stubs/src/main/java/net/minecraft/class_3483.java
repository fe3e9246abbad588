// Stand-in for Minecraft's EntityTypeTags, with the members the stand-in gives them.
package net.minecraft;

public class class_3483 {
	public static final class_6862<class_1299<?>> field_46232 = class_6862.of("undead", "zombie", "skeleton");
}
