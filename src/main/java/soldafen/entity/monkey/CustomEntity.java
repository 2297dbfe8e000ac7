/*
 * Minimal entity type with no synced data and nothing read from or written to NBT. m_20068_ always
 * returns true, and spawning goes through the Forge NetworkHooks packet so the client can build
 * the entity. Subclasses inherit these behaviours unless they override them.
 */
package soldafen.entity.monkey;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class CustomEntity extends Entity
{
    public CustomEntity( EntityType<? extends CustomEntity> type, Level level )
    {
        super( type, level );
    }

    @Override
    public boolean m_20068_()
    {
        return true;
    }

    @Override
    protected void m_8097_()
    {
    }

    @Override
    protected void m_7378_( @Nonnull CompoundTag tag )
    {
    }

    @Override
    protected void m_7380_( @Nonnull CompoundTag tag )
    {
    }

    @Override
    public @Nonnull Packet<?> m_5654_()
    {
        return NetworkHooks.getEntitySpawningPacket( this );
    }
}
