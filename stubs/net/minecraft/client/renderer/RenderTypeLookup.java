// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;

public class RenderTypeLookup {
	private static final Map<Block, RenderType> LAYERS = new ConcurrentHashMap<>();

	public static void setRenderLayer(Block block, RenderType type) {
		LAYERS.put(block, type);
	}

	// Stand-in only: the layer that setRenderLayer gave the block, for the loader and the tests.
	public static RenderType getRenderLayer(Block block) {
		return LAYERS.get(block);
	}
}
