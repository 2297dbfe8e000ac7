package bf.items;

import app.item.RegisteredItem;

/**
 * Base class for the game's custom items.
 */
public class GameItem
  extends RegisteredItem
{
  /**
   * Adds nothing; game items extend it so they share one registered base.
   */
  public GameItem( String id ) {
    super(id);
  }
}
