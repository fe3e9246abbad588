// Stand-in for Minecraft's WorldAccess: what spawn rules read of a world (an EntityView and, through WorldView, a BlockView).
package net.minecraft;

public interface class_1936 extends class_1924, class_1922 {
	int method_8314(class_1944 type, class_2338 pos);
	class_6880<class_1959> method_23753(class_2338 pos);
	class_5819 method_8409();
	boolean method_8608();
	int method_8615();
}
