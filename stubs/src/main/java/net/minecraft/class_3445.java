// Stand-in for Minecraft's Stat: one statistic, a stat type applied to a value (e.g. "used" for an item).
package net.minecraft;

public record class_3445<T>(class_3448<T> type, T value) {}
