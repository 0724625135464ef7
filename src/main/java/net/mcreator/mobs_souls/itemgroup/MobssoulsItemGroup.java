package net.mcreator.mobs_souls.itemgroup;

import net.mcreator.mobs_souls.MobsSoulsModElements;
import net.mcreator.mobs_souls.block.ZombiebeaconBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Element for the creative tab that holds the beacons' items. Its sortid is below theirs, so the tab
 * exists before any of them.
 */
@MobsSoulsModElements.ModElement.Tag
public class MobssoulsItemGroup extends MobsSoulsModElements.ModElement {
	public static ItemGroup tab;

	public MobssoulsItemGroup(MobsSoulsModElements instance) {
		super(instance, 247);
	}

	@Override
	public void initElements() {
		// tab stays null until this runs, so an element that reads it earlier gets a null group.
		tab = new ItemGroup("tabmobssouls") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Read only once the blocks are registered, as the host asks for the icon late.
				return new ItemStack(ZombiebeaconBlock.block, 1);
			}
		};
	}
}
