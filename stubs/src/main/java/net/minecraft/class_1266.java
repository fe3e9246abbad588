// Stand-in for Minecraft's LocalDifficulty: how hard the game is at a place, handed to a mob when it is set up.
package net.minecraft;

public class class_1266 {
	private final float localDifficulty;

	public class_1266(float localDifficulty) { this.localDifficulty = localDifficulty; }

}
