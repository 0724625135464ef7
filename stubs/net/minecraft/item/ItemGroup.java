// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.item;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public abstract class ItemGroup {
	private final String tabLabel;

	/**
	 * Not added to the list of tabs, unlike the game's constructor.
	 */
	public ItemGroup(String label) {
		this.tabLabel = label;
	}

	@OnlyIn(Dist.CLIENT)
	public abstract ItemStack func_78016_d();

	@OnlyIn(Dist.CLIENT)
	public String func_78013_b() {
		return tabLabel;
	}
}
