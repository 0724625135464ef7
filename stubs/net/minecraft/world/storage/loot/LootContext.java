// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class LootContext {
	public static class Builder {
		private final List<ItemStack> loot;

		// The stacks that the world's loot table yields for the block: none unless given.
		public Builder(ItemStack... loot) {
			this.loot = Arrays.asList(loot);
		}

		public List<ItemStack> getLoot() {
			return new ArrayList<>(loot);
		}
	}
}
