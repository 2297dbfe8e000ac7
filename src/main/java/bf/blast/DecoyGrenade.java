/*
 * Decoy grenade item. It hands its item name to Grenade, builds its thrown entity by calling
 * m_20615_ with the level on the registered DECOY_GRENADE_ENTITY type, and reports DECOY from
 * getType.
 */
package bf.blast;

import bf.projectile.GrenadeEntity;

import com.cyvovia.soldafen.common.registry.ModEntities;

import net.minecraft.world.level.Level;

public final class DecoyGrenade extends Grenade {

    public DecoyGrenade(String itemName) {
        super(itemName);
    }

    @Override
    protected GrenadeEntity createEntity(Level level) {
        return ModEntities.DECOY_GRENADE_ENTITY.get().m_20615_(level);
    }

    @Override
    public Grenade.GrenadeType getType() {
        return Grenade.GrenadeType.DECOY;
    }
}
