// Stand-in for Forge's AutomaticEventSubscriber: registers a mod's @Mod.EventBusSubscriber classes on their bus, on their sides only.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.util.Arrays;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class AutomaticEventSubscriber {
    /** Each subscriber class of the mod (its modid unset or this mod) for this side gets its static @SubscribeEvent methods registered. */
    public static void inject(String modId, Class<?> modClass) throws IOException {
        for (Class<?> cls : ModList.get().getAnnotatedClasses(modId, Mod.EventBusSubscriber.class, modClass.getClassLoader())) {
            Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (!sub.modid().isEmpty() && !sub.modid().equals(modId) || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(cls);
        }
    }
}
