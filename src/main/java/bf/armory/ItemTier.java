package bf.armory;

import net.minecraft.ChatFormatting;

/**
 * The rarity of an armory item, from the default items up to tier 6. The level orders the tiers;
 * the colour fills the item's card and the formatting colours its name.
 */
public enum ItemTier
{
  DEFAULT( 0, 0xFF555555, ChatFormatting.GRAY ),
  TIER1( 1, 0xFFAAAAAA, ChatFormatting.WHITE ),
  TIER2( 2, 0xFF55AA55, ChatFormatting.GREEN ),
  TIER3( 3, 0xFF5555FF, ChatFormatting.BLUE ),
  TIER4( 4, 0xFFAA00AA, ChatFormatting.DARK_PURPLE ),
  TIER5( 5, 0xFFFFAA00, ChatFormatting.GOLD ),
  TIER6( 6, 0xFFFF5555, ChatFormatting.RED );

  private final int level;
  private final int color;
  private final ChatFormatting formatting;

  ItemTier( int level, int color, ChatFormatting formatting )
  {
    this.level = level;
    this.color = color;
    this.formatting = formatting;
  }

  public int getLevel()
  {
    return this.level;
  }

  /**
   * ARGB colour of the tier.
   */
  public int getColor()
  {
    return this.color;
  }

  public ChatFormatting getFormatting()
  {
    return this.formatting;
  }

  /**
   * The formatting code to put before a name of this tier.
   */
  public String getColorPrefix()
  {
    return this.formatting.toString();
  }
}
