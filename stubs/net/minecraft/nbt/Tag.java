// Stand-in for Minecraft 1.18's Tag: a value in an NBT tree.
package net.minecraft.nbt;

public interface Tag {
    /** copy */
    Tag m_6426_();
}
