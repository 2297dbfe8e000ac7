/*
 * Defines a melee armory item that sets its filter type to melee and plays the default melee sound
 * instead of the base item sound.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.sounds.SoundEvent;

public final class MeleeItem extends ArmoryItem
{
  public MeleeItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.MELEE );
  }

  @Override
  public SoundEvent getSound()
  {
    return ModSounds.SOUND_GUI_ARMORY_DEFAULT_MELEE.get();
  }
}
