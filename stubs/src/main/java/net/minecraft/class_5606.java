// Stand-in for Minecraft's ModelPartBuilder: the boxes of one model part (counted; model parts send no positions).
package net.minecraft;

public class class_5606 {
	int boxes;

	public static class_5606 method_32108() { return new class_5606(); }
	public class_5606 method_32101(int u, int v) { return this; }
	public class_5606 method_32097(float x, float y, float z, float sx, float sy, float sz) { boxes++; return this; }
}
