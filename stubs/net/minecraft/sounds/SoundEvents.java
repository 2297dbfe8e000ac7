// Stand-in for Minecraft 1.18's SoundEvents: only what the mod calls.
package net.minecraft.sounds;

public class SoundEvents {
}
