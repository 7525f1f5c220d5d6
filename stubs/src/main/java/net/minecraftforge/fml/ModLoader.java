// Stand-in for Forge 47's mod loading: finds the mods through META-INF/mods.toml on the context class loader,
// constructs each @Mod class, registers the @Mod.EventBusSubscriber classes, fills the registries, loads the
// configs from <game dir>/config and posts the setup events. Mods are constructed once per process.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	public static void loadMods(File gameDir) throws Exception {
		boolean first = !loaded;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		if (first) {
			loaded = true;
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
					for (Config mod : new TomlParser().parse(reader).<List<Config>>get("mods"))
						Language.load(mod.get("modId"));
				}
				Path root = Path.of(modsToml.toURI()).getParent().getParent();
				List<Class<?>> classes = new ArrayList<>();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
						classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
				}
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(Mod.class))
						type.getConstructor().newInstance();
				for (Class<?> type : classes) {
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			// Posted once for all registries, while Forge posts a RegisterEvent for each registry.
			modBus.post(new RegisterEvent());
		}
		for (ModConfig config : ModLoadingContext.get().configs)
			config.spec.load(new File(gameDir, "config/" + config.fileName).toPath());
		if (first)
			for (ParallelDispatchEvent event : new ParallelDispatchEvent[] {new FMLCommonSetupEvent(), new FMLClientSetupEvent()}) {
				modBus.post(event);
				event.work.forEach(Runnable::run);
			}
	}
}
