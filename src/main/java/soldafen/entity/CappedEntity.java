/*
 * Defines an entity that, when a SpawnConfig has been set through setConfig, makes m_7310_ return
 * false once the list from m_20197_ holds config.maxCount entries; otherwise it defers to Entity.
 * Its spawn packet comes from NetworkHooks. Both CompoundTag overrides are empty, so nothing is
 * written to or read from a tag, config included.
 */
package soldafen.entity;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class CappedEntity extends Entity {
    // it's nullable
    private SpawnConfig config = null;

    public CappedEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setConfig(SpawnConfig config) {
        this.config = config;
    }

    @Override
    protected boolean m_7310_(@Nonnull Entity entity) {
        // For example, with maxCount 2 and two entries already present, size 2 >= 2 gives false. A
        // maxCount of 0 refuses every entity. With no config the limit is skipped.
        if(config != null && m_20197_().size() >= config.maxCount) {
            return false;
        }
        return super.m_7310_(entity);
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Nonnull
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public boolean m_6094_() {
        return true;
    }

    @Override
    protected void m_7378_(@Nonnull CompoundTag tag) {

    }

    @Override
    protected void m_7380_(@Nonnull CompoundTag tag) {

    }
}
