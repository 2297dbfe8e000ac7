package bf.armory;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import game.map.MapMode;

import net.minecraft.ChatFormatting;
import net.minecraft.ResourceLocationException;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import bf.render.TextFormatter;

/**
 * One kind of armory item (a gun skin, a cape, a calling card, a case...). Every item registers
 * itself under its id when it is created, and the stacks of the cloud inventory name their item by
 * that id.
 */
public class ArmoryItem
{
  /**
   * The id of the inventory entry that lets its owner rename items.
   */
  public static final String RENAME_PERMISSION = "rename";

  /**
   * The items by id; grows as items are created.
   */
  public static ArmoryItem[] ITEMS = new ArmoryItem[ 0 ];

  private final int id;
  private final String name;
  private final String description;
  private FilterItemType filterType = FilterItemType.GENERIC;
  /** Whether the description names the item's author rather than describing it. */
  private boolean authored = false;
  private ItemTier tier = ItemTier.DEFAULT;
  private String event = null;

  public ArmoryItem( int id, String name, String description )
  {
    this.id = id;
    this.name = name;
    this.description = description;

    if ( id >= ITEMS.length )
      ITEMS = Arrays.copyOf( ITEMS, id + 1 );
    ITEMS[ id ] = this;
  }

  /**
   * The item a cloud stack names ("item"), made from what the tag tells of it when the client does
   * not know it yet: "type" (a FilterItemType id), "name", "desc", "tier" (its level), "event", a
   * case's key ("keyItem", described the same way) and an armour item's nation ("nation", a nation
   * id). A tag without "type" describes nothing, and a known item stays as it is.
   */
  public static ArmoryItem load( FDSTagCompound tag )
  {
    final int id = tag.getInteger( "item" );
    if ( byId( id ) != null || !tag.hasTag( "type" ) )
      return byId( id );
    final String name = Objects.requireNonNullElse( tag.getString( "name" ), "" );
    final String description = Objects.requireNonNullElse( tag.getString( "desc" ), "" );
    final ArmoryItem item = switch ( FilterItemType.fromID( tag.getInteger( "type" ) ) )
    {
      case BOOSTER -> new BoosterItem( id, name, description );
      case CARD -> new CardItem( id, name, description );
      case CAPE -> new CapeItem( id, name, description );
      case COIN -> new CoinItem( id, name, description );
      case GUN -> new GunItem( id, name, description );
      case HAT -> new HatItem( id, name, description );
      case KEY -> new KeyItem( id, name, description );
      case MELEE -> new MeleeItem( id, name, description );
      case ARMOR -> new NationItem( id, name, description, Arrays.stream( MapMode.Nation.getAll() )
          .filter( nation -> nation.getId().equals( tag.getString( "nation" ) ) ).findFirst().orElse( null ) );
      case CASE -> new CrateItem( id, name, description, load( tag.getTagCompound( "keyItem" ) ) );
      default -> new ArmoryItem( id, name, description );
    };
    for ( ItemTier tier : ItemTier.values() )
      if ( tier.getLevel() == tag.getInteger( "tier" ) )
        item.tier = tier;
    item.event = tag.getString( "event" );
    return item;
  }

  /**
   * The item with this id, or null when there is none.
   */
  public static ArmoryItem byId( int id )
  {
    return id >= 0 && id < ITEMS.length ? ITEMS[ id ] : null;
  }

  /**
   * The skin a gun stack carries: its skin id is the id of the armory item, which alone names it.
   */
  public static ArmoryItem find( String gunRegistryName, float skinId )
  {
    return byId( ( int ) skinId );
  }

  public ArmoryItem setFilterType( FilterItemType filterType )
  {
    this.filterType = filterType;
    return this;
  }

  public FilterItemType getFilterType()
  {
    return this.filterType;
  }

  /**
   * Marks the description as the name of the item's author.
   */
  public ArmoryItem markAuthored()
  {
    this.authored = true;
    return this;
  }

  public String getAuthor()
  {
    return this.authored ? this.description : "";
  }

  /**
   * Adds the tooltip lines: the name in its tier colour, then the description wrapped to width.
   */
  public void appendTooltip( Minecraft minecraft, CoinStack coinStack, ArrayList< String > list, int width )
  {
    list.add( this.getRarity().getColorPrefix() + ChatFormatting.BOLD + coinStack.getDisplayName() );
    if ( !this.authored && this.description != null && !this.description.isEmpty() )
      list.addAll( TextFormatter.wrapText( minecraft, ChatFormatting.GRAY + this.description, width ) );
  }

  /**
   * Played when the item is set as a default.
   */
  public SoundEvent getSound()
  {
    return ModSounds.SOUND_GUI_ARMORY_DEFAULT_SHARED.get();
  }

  public int getId()
  {
    return this.id;
  }

  /**
   * The gun skin an item stands for is the item's id.
   */
  public int getSkinId()
  {
    return this.id;
  }

  public String getName()
  {
    return this.name;
  }

  /**
   * The line under the name on the item's card.
   */
  public String getSubtitle()
  {
    return this.description == null ? "" : this.description;
  }

  /**
   * The name in its tier colour.
   */
  public String getDisplayName()
  {
    return this.getRarity().getColorPrefix() + this.name;
  }

  public ItemTier getRarity()
  {
    return this.tier;
  }

  /**
   * The seasonal event the item belongs to, or null.
   */
  public String getEvent()
  {
    return this.event;
  }

  public boolean canRename()
  {
    return true;
  }

  public boolean isProtected()
  {
    return false;
  }

  public boolean isLocked()
  {
    return false;
  }

  public boolean isSpecial()
  {
    return this.tier.getLevel() >= ItemTier.TIER5.getLevel();
  }

  public boolean isPromoted()
  {
    return this.event != null;
  }

  /**
   * The game item drawn for this item: the mod item named like it ("Gold Coin" is bf:gold_coin),
   * or nothing.
   */
  public ItemStack getDisplayStack()
  {
    final ResourceLocation key;
    try
    {
      key = SoldaFen.resourceLocation( this.name.toLowerCase( Locale.ROOT ).replace( " ", "_" ) );
    }
    catch ( ResourceLocationException e )
    {
      return ItemStack.f_41583_;
    }
    final Item item = ForgeRegistries.ITEMS.getValue( key );
    return item == null ? ItemStack.f_41583_ : new ItemStack( item );
  }
}
