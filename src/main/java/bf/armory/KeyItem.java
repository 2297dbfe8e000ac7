/*
 * Defines a key armory item that is filtered as a key and marked as authored.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;

public final class KeyItem extends ArmoryItem
{
  public KeyItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.KEY );
    this.markAuthored();
  }
}
