/*
 * Holds one challenge category: an id, a name, a description and its items. Items are filled
 * either through addItem or by load from a tag compound. Both paths key each item by its getKey(),
 * so a later item with the same key replaces an earlier one. Lookups by id cannot use the map key
 * directly, so they scan the items instead.
 */
package app.lobby;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.Map;

public final class ChallengeCategory {
   private final Int2ObjectMap<CategoryItem> items = new Int2ObjectOpenHashMap<>();
   private int id;
   private String name;
   private String description = "";

   public ChallengeCategory() {
   }

   public ChallengeCategory(int id, String name) {
      this.id = id;
      this.name = name;
   }

   /**
    * Reads "size" and then the sub-compounds "item0" up to "item(size-1)". A size of 0 or less
    * adds no items. Existing items are kept, and loaded ones with a matching key overwrite them.
    */
   public void load(FDSTagCompound compound) {
      this.id = compound.getInteger("id");
      this.name = compound.getString("name");
      this.description = compound.getString("desc");
      int integer = compound.getInteger("size");

      for (int i = 0; i < integer; i++) {
         CategoryItem item = new CategoryItem();
         item.load(compound.getTagCompound("item" + i));
         this.items.put(item.getKey(), item);
      }
   }

   /**
    * Scans a fresh copy of the values in hash-map order and returns the first item whose getId
    * matches, or null if none does.
    */
   public CategoryItem getItemById(int id) {
      for (CategoryItem item : this.getItems()) {
         if (item.getId() == id) {
            return item;
         }
      }

      return null;
   }

   public boolean hasItem(int id) {
      return this.getItemById(id) != null;
   }

   public void addItem(CategoryItem item) {
      this.items.put(item.getKey(), item);
   }

   public ArrayList<CategoryItem> getItems() {
      return new ArrayList<>(this.items.values());
   }

   /**
    * Returns the live map rather than a copy, so changes made through it alter this category
    * directly.
    */
   public Map<Integer, CategoryItem> getItemMap() {
      return this.items;
   }

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.name;
   }

   public String getDescription() {
      return this.description;
   }
}
