/*
 * Defines a coin armory item that only sets its filter type to coin.
 */
package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;

public final class CoinItem extends ArmoryItem
{
  public CoinItem( int id, String name, String description )
  {
    super( id, name, description );
    this.setFilterType( FilterItemType.COIN );
  }
}
