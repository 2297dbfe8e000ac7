package com.cyvovia.soldafen;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The mod's start: Forge constructs this class and it registers what nothing else registers.
 */
@Mod(SoldaFen.MOD_ID)
public class SoldaFen {
    public static final String MOD_ID = "bf";
    // Saved games, settings and caches live below this folder of the game directory.
    public static final String FOLDER_LOCATION = "bf/";
    // The side is known before any mod class loads, so this holds during static initialisation too.
    private static final boolean CLIENT = FMLEnvironment.dist == Dist.CLIENT;

    public static ResourceLocation resourceLocation(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    public static void log(String format, Object... args) {
        System.out.println("[" + MOD_ID + "] " + (args.length == 0 ? format : String.format(format, args)));
    }

    public static boolean isClientSide() {
        return CLIENT;
    }

    public static boolean isServerSide() {
        return !CLIENT;
    }
}
