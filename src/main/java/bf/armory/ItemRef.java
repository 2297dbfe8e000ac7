/*
 * Wraps an item id and looks it up in ArmoryItem.ITEMS on each call.
 */
package bf.armory;

public final class ItemRef
{
  private final int index;

  public ItemRef( int i )
  {
    this.index = i;
  }

  public ArmoryItem getItem()
  {
    return ArmoryItem.ITEMS[ this.index ];
  }
}
