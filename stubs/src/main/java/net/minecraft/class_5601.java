// Stand-in for Minecraft's EntityModelLayer: names one model (an id and a layer, e.g. "main").
package net.minecraft;

public record class_5601(class_2960 id, String name) {}
