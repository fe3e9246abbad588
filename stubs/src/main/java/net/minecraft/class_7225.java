// Stand-in for Minecraft's RegistryWrapper: only its WrapperLookup type, which save, load and text serialization pass along.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {}
}
