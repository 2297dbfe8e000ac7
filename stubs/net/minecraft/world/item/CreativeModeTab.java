// Stand-in for Minecraft 1.18's CreativeModeTab: only what the mod calls.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
}
