// Stand-in for Minecraft 1.18's AbstractTickableSoundInstance: only what the mod calls.
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
}
