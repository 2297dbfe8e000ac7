// Stand-in for Forge's ModLoader: constructs a @Mod class and runs the mod-loading stages in Forge's order.
package net.minecraftforge.fml;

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
     * Set FMLEnvironment.dist first. The mod is listed, its event subscribers registered and the class constructed;
     * then the registry events (filling the object holders), entity attributes, common setup and, on a client, particle providers
     * and client setup, and the client's resource reload. Returns the mod instance.
     */
    public static Object load(Class<?> modClass) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).value();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModList.get().addMod(modId, modClass);
        AutomaticEventSubscriber.inject(modId, modClass);
        Object mod = modClass.getConstructor().newInstance();
        ObjectHolderRegistry.findObjectHolders(ModList.get().getAnnotatedClasses(modId, ObjectHolder.class, modClass.getClassLoader()));
        ForgeRegistries.fireRegistryEvents(modBus);
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new FMLCommonSetupEvent());
        if (FMLEnvironment.dist.isClient()) {
            modBus.post(new ParticleFactoryRegisterEvent());
            modBus.post(new FMLClientSetupEvent());
            // The client's resource reload that loading ends with: the mods' resources (their language files) are read.
            Minecraft.m_91087_().m_91391_();
        }
        return mod;
    }
}
