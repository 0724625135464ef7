/*
 * Loads the mod once through StandInLoader, then checks the shared static state it left: element
 * order, the six beacons' blocks and items under the names in NAMES, the creative tab and its
 * icon, client render layers, pick-block and drop results, and the assets and lang keys each block
 * needs.
 */
package net.mcreator.mobs_souls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.mobs_souls.block.CreeperbeaconBlock;
import net.mcreator.mobs_souls.block.EndermanbeaconBlock;
import net.mcreator.mobs_souls.block.GhastbeaconBlock;
import net.mcreator.mobs_souls.block.IrongolembeaconBlock;
import net.mcreator.mobs_souls.block.SkeletonbeaconBlock;
import net.mcreator.mobs_souls.block.ZombiebeaconBlock;
import net.mcreator.mobs_souls.itemgroup.MobssoulsItemGroup;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod, loaded once through the stand-in loader as the host would load it. */
class MobsSoulsModTest {
	/**
	 * Order must match the held array in the registration test, which pairs them by index.
	 */
	private static final String[] NAMES = {"zombiebeacon", "skeletonbeacon", "endermanbeacon", "creeperbeacon", "irongolembeacon", "ghastbeacon"};
	private static MobsSoulsMod mod;

	@BeforeAll
	static void load() throws Exception {
		// load caches the mod, so repeated calls return the same loaded object.
		mod = (MobsSoulsMod) StandInLoader.load();
	}

	private static Block block(String name) {
		// Looks up the mobs_souls namespace; an unknown name gives null.
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("mobs_souls", name));
	}

	private static void assertOneItemOf(Block block, ItemStack stack) {
		// Same Item object, not an equal one; the message names the block on failure.
		assertSame(block.func_199767_j(), stack.func_77973_b(), block.getRegistryName().toString());
		assertEquals(1, stack.func_190916_E());
	}

	@Test
	void loadCreatesEveryTaggedElementInSortidOrder() {
		// Collections.sort is stable, so elements with equal sortids would stay in scan order
		// here.
		assertEquals(Arrays.asList(MobssoulsItemGroup.class, ZombiebeaconBlock.class, SkeletonbeaconBlock.class, EndermanbeaconBlock.class, CreeperbeaconBlock.class,
				IrongolembeaconBlock.class, GhastbeaconBlock.class), mod.elements.elements.stream().map(Object::getClass).collect(Collectors.toList()));
	}

	@Test
	void beaconsAreRegisteredUnderTheirNamesAndHeld() {
		Block[] held = {ZombiebeaconBlock.block, SkeletonbeaconBlock.block, EndermanbeaconBlock.block, CreeperbeaconBlock.block, IrongolembeaconBlock.block,
				GhastbeaconBlock.block};
		// Six in the whole registry, so nothing beyond the beacons is registered.
		assertEquals(NAMES.length, ForgeRegistries.BLOCKS.getValues().size());
		for (int i = 0; i < NAMES.length; i++) {
			assertNotNull(held[i], NAMES[i]);
			// The held field and the registry must share one instance.
			assertSame(block(NAMES[i]), held[i], NAMES[i]);
		}
	}

	@Test
	void eachBlockItemIsRegisteredUnderItsBlocksNameInTheTab() {
		assertEquals(NAMES.length, ForgeRegistries.ITEMS.getValues().size());
		assertNotNull(MobssoulsItemGroup.tab);
		for (String name : NAMES) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobs_souls", name));
			// A missing item fails with NullPointerException, not an assertion message.
			assertSame(block(name), ((BlockItem) item).func_179223_d(), name);
			assertSame(MobssoulsItemGroup.tab, item.func_77640_w(), name);
		}
	}

	@Test
	void creativeTabIsLabelledWithAZombiebeaconIcon() {
		assertEquals("tabmobssouls", MobssoulsItemGroup.tab.func_78013_b());
		// Builds the icon now, after load, when ZombiebeaconBlock.block and its item exist.
		assertOneItemOf(block("zombiebeacon"), MobssoulsItemGroup.tab.func_78016_d());
	}

	@Test
	void clientSetupGivesIrongolembeaconCutoutMippedAndTheOthersCutout() {
		// func_228641_d_ is the cutout-mipped layer, func_228643_e_ the cutout one; a block never
		// given a layer reads null and fails.
		for (String name : NAMES)
			assertSame(name.equals("irongolembeacon") ? RenderType.func_228641_d_() : RenderType.func_228643_e_(), RenderTypeLookup.getRenderLayer(block(name)), name);
	}

	@Test
	void pickBlockGivesOneItemOfTheBlock() {
		for (String name : NAMES)
			assertOneItemOf(block(name), block(name).getPickBlock(null, null, null, null, null));
	}

	@Test
	void dropsKeepTheLootTableStacksOrFallBackToOneItemOfTheBlock() {
		for (String name : NAMES) {
			// Three items, so a kept table stack can't be mistaken for the one-item fallback.
			ItemStack loot = new ItemStack(block(name), 3);
			assertEquals(Collections.singletonList(loot), block(name).func_220076_a(null, new LootContext.Builder(loot)));
			// An empty builder yields no table stacks, forcing the fallback.
			assertEquals(1, block(name).func_220076_a(null, new LootContext.Builder()).size());
			assertOneItemOf(block(name), block(name).func_220076_a(null, new LootContext.Builder()).get(0));
		}
	}

	@Test
	void everyBlockHasItsModelsTextureAndNameAndTheTabItsName() throws Exception {
		ClassLoader loader = getClass().getClassLoader();
		String lang = new String(Files.readAllBytes(Paths.get(loader.getResource("assets/mobs_souls/lang/en_us.json").toURI())), StandardCharsets.UTF_8);
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			String name = block.getRegistryName().getPath();
			// Four resources per path: blockstate, block model, item model and texture.
			for (String resource : new String[] {"blockstates/" + name + ".json", "models/block/" + name + ".json", "models/item/" + name + ".json", "textures/blocks/" + name + ".png"})
				assertNotNull(loader.getResource("assets/mobs_souls/" + resource), resource);
			// Only the key with its quote and colon is searched, not parsed JSON.
			assertTrue(lang.contains("\"block.mobs_souls." + name + "\":"), name);
		}
		// The lang key comes from the tab's label, so both must change together.
		assertTrue(lang.contains("\"itemGroup." + MobssoulsItemGroup.tab.func_78013_b() + "\":"));
		assertNotNull(loader.getResource("pack.mcmeta"));
	}
}
