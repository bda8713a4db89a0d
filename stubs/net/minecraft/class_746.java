// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
	public void method_7311(class_2625 sign, boolean front) {
		// Only prints, whereas Minecraft opens the sign editing screen.
		System.out.println("client: sign edit screen opened");
	}
}
