// Stand-in for Minecraft 1.18's EntityDataAccessor: the key of one synced entity data slot.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; }

    /** getId */
    public int m_135015_() { return this.id; }
}
