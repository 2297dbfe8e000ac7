// Stand-in for Minecraft 1.18's SoundEvent: only what the mod calls.
package net.minecraft.sounds;

public class SoundEvent {
}
