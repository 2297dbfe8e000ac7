// Stand-in for Minecraft 1.18's Tag: only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
}
