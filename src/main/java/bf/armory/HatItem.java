/*
 * Defines a hat armory item that is filtered as a hat and ends its tooltip with a blank line, a
 * bold Author heading and the author name in gray.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;

public final class HatItem extends ArmoryItem
{
  public HatItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.HAT );
  }

  @Override
  public void appendTooltip( Minecraft minecraft, CoinStack coinStack, ArrayList<String> list, int width )
  {
    super.appendTooltip( minecraft, coinStack, list, width );
    list.add("");
    list.add( ChatFormatting.BOLD + "Author" );
    list.add( ChatFormatting.GRAY + this.getAuthor() );
  }
}
