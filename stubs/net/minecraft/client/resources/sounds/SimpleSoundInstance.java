// Stand-in for Minecraft 1.18's SimpleSoundInstance: only what the mod calls.
package net.minecraft.client.resources.sounds;

public class SimpleSoundInstance extends AbstractSoundInstance {
}
