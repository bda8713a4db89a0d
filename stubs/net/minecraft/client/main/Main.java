// Stand-in for Minecraft's client: a player with the given hands uses a sign.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
	/**
	 * Takes two hand item names, whereas Minecraft's client main parses launch options instead.
	 */
	public static void main(String[] args) {
		class_746 player = new class_746();
		player.mainHand = stack(args[0]);
		player.offHand = stack(args[1]);
		class_2625 sign = new class_2625();
		new class_2478().method_49825(player, sign, true);
		player.method_7311(sign, true);
	}

	private static class_1799 stack(String name) {
		return new class_1799(switch (name) {
			case "air" -> null;
			case "ink_sac" -> class_1802.field_20414;
			case "glow_ink_sac" -> class_1802.field_28410;
			case "red_dye" -> new class_1769();
			default -> new class_1792();
		});
	}
}
