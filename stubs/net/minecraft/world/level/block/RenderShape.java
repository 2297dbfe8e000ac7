// Stand-in for Minecraft 1.18's RenderShape: only what the mod calls.
package net.minecraft.world.level.block;

public enum RenderShape {
}
