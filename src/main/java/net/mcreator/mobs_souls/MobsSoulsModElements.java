package net.mcreator.mobs_souls;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Holds the mod's elements and what they supply to the registries. The elements are the classes
 * that the host's scan of the mod file finds tagged with ModElement.Tag.
 */
public class MobsSoulsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public MobsSoulsModElements() {
		// Looks up this mod's own file by the id given in @Mod on MobsSoulsMod.
		ModFileScanData scanData = ModList.get().getModFileById("mobs_souls").getFile().getScanResult();
		for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
			// Matches on the class name, so Class.forName loads only tagged classes, not every
			// class the scan found.
			if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
				try {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class needs a public constructor taking MobsSoulsModElements;
					// getConstructor finds no other, and a missing one ends the load below.
					elements.add((ModElement) clazz.getConstructor(MobsSoulsModElements.class).newInstance(this));
				} catch (ReflectiveOperationException e) {
					// An element that can't be created stops the load, with its cause.
					throw new IllegalStateException("Could not create element " + annotationData.getClassType().getClassName(), e);
				}
			}
		}
		// Elements run in sortid order, whatever order the scan found them in.
		Collections.sort(elements);
		// Runs only after every element exists and the list is sorted. A lower sortid's
		// initElements always runs first, as the tab at 247 does before the beacons.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Collections.sort is stable, so elements with equal sortids keep the scan's order.
	 */
	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MobsSoulsModElements elements;
		protected final int sortid;

		public ModElement(MobsSoulsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow, unlike subtraction: Integer.MIN_VALUE - 1 wraps to
			// Integer.MAX_VALUE and would sort the wrong way.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
