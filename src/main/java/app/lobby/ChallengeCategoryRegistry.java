/*
 * Holds the loaded challenge categories keyed by category id; the shared instance comes from
 * ClientContext. Item searches walk every category, because items are only indexed inside their
 * own category.
 */
package app.lobby;

import app.crosshair.ClientContext;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

public final class ChallengeCategoryRegistry {
   private final Int2ObjectMap<ChallengeCategory> categories = new Int2ObjectOpenHashMap<>();

   public static ChallengeCategoryRegistry getInstance() {
      return ClientContext.getInstance().getCategoryRegistry();
   }

   /**
    * Reads "size" and then "cat0" up to "cat(size-1)". The registry is not cleared first, so a
    * second load merges in, and a category with a repeated id replaces the earlier one.
    */
   public void load(FDSTagCompound compound) {
      int integer = compound.getInteger("size");

      for (int i = 0; i < integer; i++) {
         FDSTagCompound tagCompound = compound.getTagCompound("cat" + i);
         ChallengeCategory category = new ChallengeCategory();
         category.load(tagCompound);
         this.addCategory(category);
      }
   }

   public ChallengeCategory getCategory(int id) {
      return this.categories.get(id);
   }

   /**
    * Picks the first category, in map order, whose hasItem matches, then runs getItemById on it a
    * second time to fetch the item. Returns null when no category holds the id.
    */
   public CategoryItem findItem(int id) {
      return this.getCategories()
         .stream()
         .filter(category -> category.hasItem(id))
         .findFirst()
         .<CategoryItem>map(category -> category.getItemById(id))
         .orElse(null);
   }

   public boolean hasItem(int id) {
      return this.findItem(id) != null;
   }

   public ObjectList<ChallengeCategory> getCategories() {
      return new ObjectArrayList<>(this.categories.values());
   }

   public void addCategory(ChallengeCategory category) {
      this.categories.put(category.getId(), category);
   }
}
