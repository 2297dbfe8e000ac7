package bf.armory;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One entry of a player's cloud inventory: its own id, the armory item it is, the slot key it is
 * equipped under (a gun's registry name, a nation id, or "-1"), and what the owner made of it (a
 * name tag, a detail line). Two stacks with the same id are the same entry.
 */
public final class CoinStack
{
  private final String id;
  private final int itemId;
  private String key = "-1";
  private String variant = "";
  private String nameTag = "";
  private String detail = "";
  /** Whether the card shows the name tag in place of the subtitle. */
  private boolean flagged = false;

  public CoinStack( String id, int itemId )
  {
    this.id = id;
    this.itemId = itemId;
  }

  /**
   * Reads a stack as the cloud sends it: "id", "item", and the optional "key", "variant",
   * "nameTag", "detail" and "flagged"; the item is made from the tag when it is new (ArmoryItem.load).
   */
  public static CoinStack load( FDSTagCompound tag )
  {
    ArmoryItem.load( tag );
    final CoinStack stack = new CoinStack( Objects.requireNonNullElse( tag.getString( "id" ), "" ), tag.getInteger( "item" ) );
    if ( tag.hasTag( "key" ) )
      stack.key = tag.getString( "key" );
    if ( tag.hasTag( "variant" ) )
      stack.variant = tag.getString( "variant" );
    if ( tag.hasTag( "nameTag" ) )
      stack.nameTag = tag.getString( "nameTag" );
    if ( tag.hasTag( "detail" ) )
      stack.detail = tag.getString( "detail" );
    stack.flagged = tag.getBoolean( "flagged" );
    return stack;
  }

  public static boolean hasNameTag( CoinStack stack )
  {
    return stack.nameTag != null && !stack.nameTag.isEmpty();
  }

  public static String getNameTag( CoinStack stack )
  {
    return stack.nameTag;
  }

  /**
   * Whether the card can show a text of its own in place of the subtitle: the name tag.
   */
  public static boolean isAnimated( CoinStack stack )
  {
    return hasNameTag( stack );
  }

  public static String getAnimatedText( CoinStack stack )
  {
    return "\"" + stack.nameTag + "\"";
  }

  public static boolean hasDetail( CoinStack stack )
  {
    return stack.detail != null && !stack.detail.isEmpty();
  }

  public static String getDetail( CoinStack stack )
  {
    return stack.detail;
  }

  public String getId()
  {
    return this.id;
  }

  public int getItemId()
  {
    return this.itemId;
  }

  /**
   * The armory item, or null when the client does not know its id.
   */
  public ArmoryItem getItem()
  {
    return ArmoryItem.byId( this.itemId );
  }

  /**
   * The game item drawn for the stack: the item registered under its slot key (a gun skin is
   * drawn as its gun), otherwise the armory item's own.
   */
  public ItemStack getItemStack()
  {
    if ( this.key != null && this.key.contains( ":" ) )
    {
      final Item item = ForgeRegistries.ITEMS.getValue( new ResourceLocation( this.key ) );
      if ( item != null )
        return new ItemStack( item );
    }
    final ArmoryItem item = this.getItem();
    return item == null ? ItemStack.f_41583_ : item.getDisplayStack();
  }

  /**
   * The name tag when the owner gave one, otherwise the item's name.
   */
  public String getDisplayName()
  {
    if ( hasNameTag( this ) )
      return this.nameTag;
    final ArmoryItem item = this.getItem();
    return item == null ? "#" + this.itemId : item.getName();
  }

  public String getKey()
  {
    return this.key;
  }

  public String getVariant()
  {
    return this.variant;
  }

  public boolean isFlagged()
  {
    return this.flagged;
  }

  public CoinStack copy()
  {
    final CoinStack copy = new CoinStack( this.id, this.itemId );
    copy.key = this.key;
    copy.variant = this.variant;
    copy.nameTag = this.nameTag;
    copy.detail = this.detail;
    copy.flagged = this.flagged;
    return copy;
  }

  @Override
  public boolean equals( Object other )
  {
    return other instanceof CoinStack stack && stack.id.equals( this.id );
  }

  @Override
  public int hashCode()
  {
    return this.id.hashCode();
  }
}
