// Stand-in for Minecraft's EntityPose: how an entity holds itself (the stand-in's entities always stand).
package net.minecraft;

public enum class_4050 { STANDING }
