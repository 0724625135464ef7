// Stand-in for Minecraft 1.15.2, the host: not the game.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> implements IItemProvider {
	public Block(Block.Properties properties) {
	}

	/**
	 * A block with no item gives null here; the game gives air.
	 */
	public Item func_199767_j() {
		return Item.BLOCK_TO_ITEM.get(this);
	}

	// Forge's pick block: one item of the block, unless the block says otherwise.
	public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
		return new ItemStack(this, 1);
	}

	// The stacks that the world's loot table yields for this block.
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return builder.getLoot();
	}

	// Properties hold nothing here.
	public static class Properties {
		public static Properties func_200945_a(Material material) {
			return new Properties();
		}

		public Properties func_200947_a(SoundType sound) {
			return this;
		}

		public Properties func_200948_a(float hardness, float resistance) {
			return this;
		}

		public Properties func_200951_a(int light) {
			return this;
		}

		public Properties func_226896_b_() {
			return this;
		}
	}
}
