// Stand-in for Minecraft 1.18's ItemLike: only what the mod calls.
package net.minecraft.world.level;

public interface ItemLike {
}
