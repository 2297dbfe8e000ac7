// Stand-in for Minecraft 1.18's SoundManager: only what the mod calls.
package net.minecraft.client.sounds;

public class SoundManager {
}
