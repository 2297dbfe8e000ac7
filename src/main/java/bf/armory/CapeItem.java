/*
 * Defines a cape armory item that is filtered as a cape and marked as authored, and ends its
 * tooltip with a bold Author heading and the author in gray.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;

public final class CapeItem extends ArmoryItem
{
  public CapeItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.CAPE );
    this.markAuthored();
  }

  @Override
  public void appendTooltip( Minecraft minecraft, CoinStack coinStack, ArrayList< String > list, int width )
  {
    // The base lines come first so the author block sits below them, after a blank separator.
    super.appendTooltip( minecraft, coinStack, list, width );
    list.add("");
    list.add( ChatFormatting.BOLD + "Author" );
    list.add( ChatFormatting.GRAY + this.getAuthor() );
  }
}
