// Stand-in for Minecraft 1.18's LevelAccessor: only what the mod calls.
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
