/*
 * Provides the client-only entry point, whose initialization hook does nothing; the environment
 * annotation marks the class as client-side only.
 */
package org.vellerex.velleRex.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VelleRexClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
