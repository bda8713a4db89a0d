/*
 * Provides the mod's common entry point; its initialization hook does nothing.
 */
package org.vellerex.velleRex;

import net.fabricmc.api.ModInitializer;

public class VelleRex implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
