// Stand-in for Minecraft 1.18's FluidTags: the fluid tags the mod tests for.
package net.minecraft.tags;

import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class FluidTags {
    /** WATER */
    public static final Tag.Named<Fluid> f_13131_ = Tag.named(new ResourceLocation("water"), Set.of(Fluids.f_76193_));
}
