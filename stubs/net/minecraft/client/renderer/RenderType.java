// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.client.renderer;

/**
 * Only a name here; the game's types also carry rendering state.
 */
public class RenderType {
	private static final RenderType CUTOUT = new RenderType("cutout");
	private static final RenderType CUTOUT_MIPPED = new RenderType("cutout_mipped");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	public static RenderType func_228641_d_() {
		return CUTOUT_MIPPED;
	}

	@Override
	public String toString() {
		return name;
	}
}
