// Stand-in for Minecraft 1.18's Fluid: a fluid kind with its default state.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState m_76145_() { return defaultState; }
    public int m_6718_(LevelAccessor level) { return 5; }
}
