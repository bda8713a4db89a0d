// Stand-in for Minecraft's AbstractSignBlock.
package net.minecraft;

public class class_2478 {
	public void method_49825(class_1657 player, class_2625 sign, boolean front) {
		System.out.println("server: player may edit the sign");
	}
}
