// Stand-in for Minecraft 1.18's AbstractSoundInstance: only what the mod calls.
package net.minecraft.client.resources.sounds;

public abstract class AbstractSoundInstance implements SoundInstance {
}
