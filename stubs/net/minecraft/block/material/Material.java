// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151573_f = new Material();
}
