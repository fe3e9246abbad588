// Stand-in for Minecraft's LocalDifficulty: how hard the game is at a place, handed to a mob when it is set up (the stand-in reads nothing from it).
package net.minecraft;

public class class_1266 {
}
