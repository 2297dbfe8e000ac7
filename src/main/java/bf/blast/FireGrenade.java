/*
 * Fire grenade item. It hands its item name to Grenade, builds its thrown entity by calling
 * m_20615_ with the level on the registered FIRE_GRENADE_ENTITY type, and reports FIRE from
 * getType.
 */
package bf.blast;

import bf.projectile.GrenadeEntity;

import com.cyvovia.soldafen.common.registry.ModEntities;

import net.minecraft.world.level.Level;

public final class FireGrenade extends Grenade {

    public FireGrenade(String itemName) {
        super(itemName);
    }

    @Override
    protected GrenadeEntity createEntity(Level level) {
        return ModEntities.FIRE_GRENADE_ENTITY.get().m_20615_(level);
    }

    @Override
    public Grenade.GrenadeType getType() {
        return Grenade.GrenadeType.FIRE;
    }
}
