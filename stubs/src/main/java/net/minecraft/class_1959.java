// Stand-in for Minecraft's Biome: only its place in the biome registry matters here.
package net.minecraft;

public class class_1959 {
}
