// Stand-in for Minecraft's SoundEvent (sound is a no-op in the stand-in).
package net.minecraft;

public class class_3414 {}
