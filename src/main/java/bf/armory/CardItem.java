/*
 * Defines a card armory item that is filtered as a card and marked as authored. Its tooltip ends
 * with a bold Author heading and the author in gray, and its sound is the default card sound.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;

public final class CardItem extends ArmoryItem
{
  public CardItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.CARD );
    this.markAuthored();
  }

  @Override
  public void appendTooltip( Minecraft minecraft, CoinStack coinStack, ArrayList< String > list, int width )
  {
    super.appendTooltip( minecraft, coinStack, list, width );
    list.add("");
    list.add( ChatFormatting.BOLD + "Author" );
    list.add( ChatFormatting.GRAY + this.getAuthor() );
  }

  @Override
  public SoundEvent getSound()
  {
    // This overrides the sound from ArmoryItem, so every card plays this one registered sound.
    return ModSounds.SOUND_GUI_ARMORY_DEFAULT_CARD.get();
  }
}
