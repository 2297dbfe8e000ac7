// Stand-in for Minecraft 1.18's BlockGetter: only what the mod calls.
package net.minecraft.world.level;

public interface BlockGetter {
}
