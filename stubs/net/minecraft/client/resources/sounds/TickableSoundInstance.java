// Stand-in for Minecraft 1.18's TickableSoundInstance: only what the mod calls.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
}
