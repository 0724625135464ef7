/*
 * Builds the mod's elements when the host constructs it, then listens on the mod event bus: each
 * registry event calls every supplier in the matching list and registers what they return, and
 * client setup is passed to each element in sortid order.
 */
package net.mcreator.mobs_souls;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that the host builds. It registers what the elements supply, and hands client setup
 * on to each element.
 */
@Mod("mobs_souls")
public class MobsSoulsMod {
	public final MobsSoulsModElements elements;

	public MobsSoulsMod() {
		elements = new MobsSoulsModElements();
		// Registering this instance is what lets the bus reach the three listeners below.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		elements.elements.forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Suppliers run only now, inside the registry event.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
