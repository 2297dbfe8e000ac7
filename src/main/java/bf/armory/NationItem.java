/*
 * Defines an armory item tied to one MapMode.Nation. It uses the armor filter type and the default
 * armor sound, and its tooltip ends with a bold Nation heading and that nation's name.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.soldafen.common.registry.ModSounds;

import game.map.MapMode;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;

public final class NationItem extends ArmoryItem
{
  /**
   * This is set once in the constructor, and both getNation and the tooltip read it.
   */
  private final MapMode.Nation nation;

  public NationItem( int id, String name, String description, MapMode.Nation nation )
  {
    super( id, name, description );
    // Nation items are sorted under the armor filter, since no nation filter type is used.
    this.setFilterType( FilterItemType.ARMOR );
    this.nation = nation;
  }

  public MapMode.Nation getNation()
  {
    return this.nation;
  }

  @Override
  public void appendTooltip( Minecraft minecraft, CoinStack coinStack, ArrayList< String > list, int width )
  {
    super.appendTooltip( minecraft, coinStack, list, width );
    list.add( "");
    list.add( ChatFormatting.BOLD + "Nation:" );
    // Calls getName on the stored nation, so a nation must be passed at construction.
    list.add( this.nation.getName() );
  }

  @Override
  public SoundEvent getSound()
  {
    return ModSounds.SOUND_GUI_ARMORY_DEFAULT_ARMOR.get();
  }
}
