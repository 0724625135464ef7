/*
 * Registers a block named endermanbeacon plus a BlockItem for it, and assigns the block a render
 * layer on the client. The constructor passes the shared MobsSoulsModElements instance up with the
 * value 250. initElements queues two suppliers that run later, block first, since the item
 * supplier dereferences the ObjectHolder field that Forge fills once the block exists. The nested
 * block class yields one of itself on pick and as a fallback drop.
 */
package net.mcreator.mobs_souls.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.mobs_souls.MobsSoulsModElements;
import net.mcreator.mobs_souls.itemgroup.MobssoulsItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@MobsSoulsModElements.ModElement.Tag
public class EndermanbeaconBlock extends MobsSoulsModElements.ModElement {
	@ObjectHolder("mobs_souls:endermanbeacon")
	public static final Block block = null;

	public EndermanbeaconBlock(MobsSoulsModElements instance) {
		super(instance, 250);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MobssoulsItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1f, 10f).func_200951_a(0)
					.func_226896_b_());
			setRegistryName("endermanbeacon");
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		public ItemStack getPickBlock(BlockState state, RayTraceResult target, IBlockReader world, BlockPos pos, PlayerEntity player) {
			return new ItemStack(block, 1);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent list wins when it is non-empty. An empty one becomes a one-element list
			// of this block; for example, zero parent stacks gives exactly one endermanbeacon.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(block, 1));
		}
	}
}
