/*
 * Stateless helpers that narrow or reorder a list of coin stacks. Each returns a fresh list built
 * from stack.copy() results and leaves the input list untouched. Stacks that are kept stay in
 * their input order, so calls can be chained, such as filtering by type and then sorting by tier.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.FilterItemType;

import bf.armory.CoinStack;
import game.map.MapMode.Nation;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

public final class ItemFilters {
   /**
    * An empty input yields an empty list.
    */
   public static ObjectList<CoinStack> sortByTier(ObjectList<CoinStack> items) {
      ObjectList<CoinStack> sorted = new ObjectArrayList();

      // Walks tiers from highest to lowest, so with 8 nations it checks levels 9 down to 0. Stacks
      // whose level falls outside that range are dropped. Equal tiers keep their input order.
      for (int tier = Nation.getAll().length + 1; tier >= 0; tier--) {
         for (CoinStack stack : items) {
            if (stack.getItem().getRarity().getLevel() == tier) {
               sorted.add(stack.copy());
            }
         }
      }

      return sorted;
   }

   public static ObjectList<CoinStack> filterByType(ObjectList<CoinStack> items, FilterItemType type) {
      ObjectList<CoinStack> filtered = new ObjectArrayList();

      for (CoinStack stack : items) {
         // Compared with ==, so only the identical type constant matches.
         if (stack.getItem().getFilterType() == type) {
            filtered.add(stack.copy());
         }
      }

      return filtered;
   }

   public static ObjectList<CoinStack> filterUnlocked(ObjectList<CoinStack> items) {
      ObjectList<CoinStack> unlocked = new ObjectArrayList();

      for (CoinStack stack : items) {
         if (!stack.getItem().isLocked()) {
            unlocked.add(stack.copy());
         }
      }

      return unlocked;
   }

   public static ObjectList<CoinStack> filterOutTier(ObjectList<CoinStack> items, int tier) {
      ObjectList<CoinStack> filtered = new ObjectArrayList();

      for (CoinStack stack : items) {
         // This is the inverse of a tier match. For example, tier 0 removes every level-0 stack
         // and keeps all others, including levels above the sortByTier range.
         if (stack.getItem().getRarity().getLevel() != tier) {
            filtered.add(stack.copy());
         }
      }

      return filtered;
   }

   public static ObjectList<CoinStack> filterSpecial(ObjectList<CoinStack> items) {
      ObjectList<CoinStack> special = new ObjectArrayList();

      for (CoinStack stack : items) {
         // Selects on isSpecial alone; promoted or locked state plays no part.
         if (stack.getItem().isSpecial()) {
            special.add(stack.copy());
         }
      }

      return special;
   }

   public static ObjectList<CoinStack> filterPromoted(ObjectList<CoinStack> items) {
      ObjectList<CoinStack> promoted = new ObjectArrayList();

      for (CoinStack stack : items) {
         // Same pattern as filterSpecial, but selects on isPromoted.
         if (stack.getItem().isPromoted()) {
            promoted.add(stack.copy());
         }
      }

      return promoted;
   }
}
