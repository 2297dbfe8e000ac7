/*
 * Defines a booster armory item that sets its filter type to booster and adds a localized info
 * paragraph to its tooltip.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;

import bf.render.TextFormatter;

public final class BoosterItem extends ArmoryItem
{
  public BoosterItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.BOOSTER );
  }

  @Override
  public void appendTooltip( Minecraft minecraft, CoinStack coinStack, ArrayList< String > list, int width )
  {
    // The base tooltip lines come first, then a blank line, then the info text, which names this
    // item in yellow and is wrapped to the tooltip width.
    super.appendTooltip( minecraft, coinStack, list, width );
    list.add("");
    list.addAll( TextFormatter.wrapText( minecraft, I18n.m_118938_( "bf.screen.armory.booster.info", ChatFormatting.YELLOW + this.getName() + ChatFormatting.RESET ), width ) );
  }
}
