// Stand-in for Forge's INBTSerializable: something saved to and loaded from an NBT tag (taken and given as Tag, as the mod implements it).
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
    Tag serializeNBT();

    void deserializeNBT(Tag nbt);
}
