/*
 * A Grenade variant that cannot stack: createEntity builds the thrown entity from
 * ModEntities.AMMO_BAG_ENTITY for the given level, and getType reports GrenadeType.AMMO_BAG.
 */
package bf.items;

import bf.blast.Grenade;
import bf.projectile.GrenadeEntity;

import com.cyvovia.soldafen.common.registry.ModEntities;

import net.minecraft.world.level.Level;

public final class AmmoBagItem
  extends Grenade
{
  public AmmoBagItem( String id )
  {
    super( id );
  }

  @Override
  protected GrenadeEntity createEntity( Level level ) {
    return ModEntities.AMMO_BAG_ENTITY.get().m_20615_(level);
  }

  @Override
  public GrenadeType getType() {
    return GrenadeType.AMMO_BAG;
  }

  @Override
  public boolean isStackable() {
    return false;
  }
}
