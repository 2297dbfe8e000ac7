package app.lobby;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One item of an item shop category: what it is called, what it costs, how many fit in one cart
 * line and the game item shown as its icon.
 */
public final class CategoryItem {
   private int key;
   private int id;
   private String name = "";
   private String title = "";
   private String description = "";
   private int price;
   private int maxQuantity = 1;
   private Icon icon = new Icon("");

   /**
    * Reads the item as the cloud sends it: "key", "id", "name", "title", "desc", "price", "max" and
    * "icon" (a game item's registry name).
    */
   public void load(FDSTagCompound compound) {
      this.key = compound.getInteger("key");
      this.id = compound.getInteger("id");
      this.name = orEmpty(compound.getString("name"));
      this.title = orEmpty(compound.getString("title"));
      this.description = orEmpty(compound.getString("desc"));
      this.price = compound.getInteger("price");
      this.maxQuantity = compound.getInteger("max");
      this.icon = new Icon(orEmpty(compound.getString("icon")));
   }

   private static String orEmpty(String value) {
      return value == null ? "" : value;
   }

   /**
    * The key the category stores the item under.
    */
   public int getKey() {
      return this.key;
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public String getTitle() {
      return this.title;
   }

   public String getDescription() {
      return this.description;
   }

   public int getPrice() {
      return this.price;
   }

   public int getMaxQuantity() {
      return this.maxQuantity;
   }

   public Icon getIcon() {
      return this.icon;
   }

   /**
    * The game item shown for a shop item.
    */
   public static final class Icon {
      private final String itemName;

      public Icon(String itemName) {
         this.itemName = itemName;
      }

      /**
       * A stack of the registered item, or null when no item has that name.
       */
      public ItemStack getStack() {
         if (this.itemName.isEmpty()) {
            return null;
         }
         final Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(this.itemName));
         return item == null ? null : new ItemStack(item);
      }
   }
}
