// Stand-in for Minecraft 1.18's LevelAccessor: a block world that can schedule fluid ticks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends BlockGetter {
    default void m_186469_(BlockPos pos, Fluid fluid, int delay) {}
}
