// Stand-in for Minecraft 1.18's CompoundTag: only what the mod calls.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
}
