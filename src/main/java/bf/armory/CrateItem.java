/*
 * Defines a crate armory item that stores the id of the key item that opens it and two lists of
 * item references that the add methods fill. The guaranteed list gets one reference per added
 * item, while the pool gets as many copies as the item's weight, so an item's share of the pool
 * follows its weight. The tooltip adds a fixed line and the key's display name, found by id.
 */
package bf.armory;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;

import bf.render.TextFormatter;

public final class CrateItem extends ArmoryItem
{
  /**
   * Only the id is kept, and getKey and the tooltip look the item up again through byId each time.
   */
  public final int keyId;
  public ObjectList< ItemRef > pool = new ObjectArrayList<>();
  public ObjectList< ItemRef > guaranteed = new ObjectArrayList<>();

  public CrateItem( final int id, final String name, final String description, final int keyId )
  {
    super( id, name, description );
    this.keyId = keyId;
  }

  public CrateItem( final int id, final String name, final String description, final ArmoryItem key )
  {
    // Uses the key's id, so the key must not be null.
    this( id, name, description, key.getId() );
  }

  @Override
  public void appendTooltip( final Minecraft minecraft, final CoinStack coinStack, final ArrayList< String > list, final int width )
  {
    super.appendTooltip( minecraft, coinStack, list, width );

    final ObjectList< String > lines = TextFormatter.wrapText( minecraft, "Try your luck, open to obtain new items!", width );
    list.add("");
    list.addAll( lines );

    list.add( "" );
    list.add( ChatFormatting.BOLD + "Required Key:" );
    // The required key is resolved from keyId when the tooltip is built.
    list.add( byId( this.keyId ).getDisplayName() );
  }

  // One entry per item in the guaranteed list, `weight` copies in the pool.
  public CrateItem addEntries( ArmoryItem item, int weight )
  {
    // For example, addEntries(item, 3) adds one guaranteed reference and three pool references,
    // while a weight of zero or less adds only the guaranteed one.
    this.guaranteed.add( new ItemRef( item.getId() ) );
    for ( int i = 0; i < weight; i++ )
      this.pool.add( new ItemRef( item.getId() ) );
    // Returns this crate, so calls can be chained while it is being filled.
    return this;
  }

  /**
   * Builds the same layout as addEntries from a raw item id, so no ArmoryItem instance is needed.
   */
  public CrateItem addEntriesById( int id, int weight )
  {
    this.guaranteed.add( new ItemRef( id ) );
    for ( int i = 0; i < weight; i++ )
      this.pool.add( new ItemRef( id ) );
    return this;
  }

  public ArmoryItem getKey()
  {
    return byId( this.keyId );
  }
}
