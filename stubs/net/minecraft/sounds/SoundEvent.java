// Stand-in for Minecraft 1.18's SoundEvent: a named sound, registered in the sound registry.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent extends net.minecraftforge.registries.ForgeRegistryEntry<SoundEvent> {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) { this.location = location; }

    /** getLocation */
    public ResourceLocation m_11660_() { return this.location; }

    @Override
    public String toString() { return "SoundEvent[" + this.location + "]"; }
}
