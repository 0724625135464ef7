// Stand-in for Forge's mod loader (the host), not the game: it finds the mod on the class path,
// builds its @Mod class and posts the registry and client-setup events, and no more. The start.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class StandInLoader {
	private static Object mod;

	public static void main(String[] args) throws Exception {
		load();
		Set<ItemGroup> tabs = new LinkedHashSet<>();
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName() + ", render layer " + RenderTypeLookup.getRenderLayer(block));
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			System.out.println("item " + item.getRegistryName() + ", tab " + item.func_77640_w().func_78013_b());
			tabs.add(item.func_77640_w());
		}
		for (ItemGroup tab : tabs)
			System.out.println("tab " + tab.func_78013_b() + ", icon " + tab.func_78016_d().func_77973_b().getRegistryName());
	}

	// Loads the mod once, as the host would, and returns its @Mod object.
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		URL toml = StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("no META-INF/mods.toml on the class path");
		Path tomlPath = Paths.get(toml.toURI());
		// Takes only the first modId found by pattern, where Forge parses mods.toml as TOML and
		// may load several mods from it.
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(tomlPath), StandardCharsets.UTF_8));
		if (!modId.find())
			throw new IllegalStateException("no modId in " + toml);
		ModFileScanData scan = new ModFileScanData();
		try (Stream<Path> files = Files.walk(tomlPath.getParent().getParent())) {
			for (Iterator<Path> it = files.filter(path -> path.toString().endsWith(".class")).iterator(); it.hasNext();)
				scan(Files.readAllBytes(it.next()), scan.getAnnotations());
		}
		ModList.get().files.put(modId.group(1), new ModFileInfo(new ModFile(scan)));
		ModLoadingContext.get().activeNamespace = modId.group(1);
		Class<?> modClass = null;
		for (AnnotationData data : scan.getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modClass(data).getAnnotation(Mod.class).value().equals(modId.group(1)))
				modClass = modClass(data);
		if (modClass == null)
			throw new IllegalStateException("no @Mod(\"" + modId.group(1) + "\") class");
		mod = modClass.getConstructor().newInstance();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		fillHolders(scan, ForgeRegistries.BLOCKS);
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		fillHolders(scan, ForgeRegistries.ITEMS);
		// Only the registry events and client setup are posted; Forge also posts common setup and
		// other lifecycle events.
		bus.post(new FMLClientSetupEvent());
		return mod;
	}

	private static Class<?> modClass(AnnotationData data) throws ClassNotFoundException {
		return Class.forName(data.getClassType().getClassName());
	}

	private static void scan(byte[] classFile, Set<AnnotationData> annotations) {
		ClassReader reader = new ClassReader(classFile);
		Type classType = Type.getObjectType(reader.getClassName());
		reader.accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				// Records class annotations only by type; their values are not kept, and method
				// annotations are not visited, unlike Forge's scan.
				annotations.add(new AnnotationData(Type.getType(descriptor), classType, null));
				return null;
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						annotations.add(new AnnotationData(Type.getType(annotation), classType, name));
						return null;
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	// Writes each @ObjectHolder field of the registry's type. The fields are static final, so the
	// class is initialised first (its initialiser sets them to null) and then written through Unsafe.
	private static void fillHolders(ModFileScanData scan, ForgeRegistry<?> registry) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (AnnotationData data : scan.getAnnotations()) {
			// A class-level @ObjectHolder is skipped, though Forge also fills fields through one.
			if (data.getMemberName() == null || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = modClass(data).getDeclaredField(data.getMemberName());
			if (field.getType() == registry.getRegistrySuperType())
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value())));
		}
	}
}
