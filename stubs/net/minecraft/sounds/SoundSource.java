// Stand-in for Minecraft 1.18's SoundSource: only what the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
}
