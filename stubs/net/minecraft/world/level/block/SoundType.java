// Stand-in for Minecraft 1.18's SoundType: the sounds of a block kind.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_154672_ = new SoundType("metal");

    private final SoundEvent breakSound;

    public SoundType(String name) { this.breakSound = new SoundEvent(new ResourceLocation("block." + name + ".break")); }
    public SoundEvent m_56775_() { return breakSound; }
}
