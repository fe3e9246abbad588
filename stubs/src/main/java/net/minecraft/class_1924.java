// Stand-in for Minecraft's WorldView: a readable view of a world (the stand-in's World is one).
package net.minecraft;

public interface class_1924 extends class_1922 {}
