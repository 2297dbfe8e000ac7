// Stand-in for Minecraft 1.18's SoundType: only what the mod calls.
package net.minecraft.world.level.block;

public class SoundType {
}
