// Stand-in for Forge's ModLoader: finds the mods by their descriptors, constructs each @Mod class and runs the mod-loading stages in Forge's order.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.AutomaticEventSubscriber;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.registries.ObjectHolderRegistry;

public class ModLoader {
    /**
     * Set FMLEnvironment.dist first. As Forge does, each mod descriptor (META-INF/mods.toml) on the class path is read: each mod
     * it names is listed with the descriptor's file, its event subscribers registered and its class (the one annotated @Mod with
     * its id, found in that file) constructed; then the registry events (filling the object holders), entity attributes, common
     * setup and, on a client, particle providers, client setup and the client's resource reload.
     */
    public static void load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL descriptor : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String root = descriptor.toString().substring(0, descriptor.toString().length() - "META-INF/mods.toml".length());
            Path file = Path.of(URI.create(root.startsWith("jar:") ? root.substring(4, root.length() - 2) : root));
            String section = "";
            for (String line : new String(descriptor.openStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                line = line.trim();
                if (line.startsWith("[")) section = line;
                if (!section.equals("[[mods]]") || !line.matches("modId\\s*=\\s*\"[^\"]+\"")) continue;
                String modId = line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
                ModList.get().addMod(modId, file);
                for (Class<?> modClass : ModList.get().getAnnotatedClasses(modId, Mod.class, loader)) {
                    if (!modClass.getAnnotation(Mod.class).value().equals(modId)) continue;
                    AutomaticEventSubscriber.inject(modId, modClass);
                    modClass.getConstructor().newInstance();
                    ObjectHolderRegistry.findObjectHolders(ModList.get().getAnnotatedClasses(modId, ObjectHolder.class, loader));
                }
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ForgeRegistries.fireRegistryEvents(modBus);
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist.isClient()) {
            modBus.post(new ParticleFactoryRegisterEvent());
            modBus.post(new FMLClientSetupEvent());
            // The client's resource reload that loading ends with: the mods' resources (their language files) are read.
            Minecraft.m_91087_().m_91391_();
        }
    }
}
