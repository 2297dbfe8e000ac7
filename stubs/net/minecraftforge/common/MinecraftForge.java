// Stand-in for Forge's MinecraftForge: only what the mod calls.
package net.minecraftforge.common;

public class MinecraftForge {
}
