/*
 * Named integer stats read and changed by key, with item counts and limits per key and an enabled
 * flag. The static helpers apply one amount to every key in a list, calling the matching
 * single-key method once per key in list order.
 */
package bf.bomb;

import java.util.ArrayList;

import net.minecraft.world.item.Item;

public interface StatCounter {
   int getItemCount(Item item, String key);

   int getItemLimit(Item item, String key);

   boolean isEnabled();

   void addStat(String key, int amount);

   void removeStat(String key, int amount);

   void setStat(String key, int amount);

   int getStat(String key);

   boolean hasStat(String key, int amount);

   /**
    * A key listed twice is added to twice.
    */
   static void addEach(StatCounter counter, ArrayList<String> strings, int amount) {
      for (String st : strings) {
         counter.addStat(st, amount);
      }
   }

   static void removeEach(StatCounter counter, ArrayList<String> strings, int amount) {
      for (String st : strings) {
         counter.removeStat(st, amount);
      }
   }

   static void setEach(StatCounter counter, ArrayList<String> strings, int amount) {
      for (String st : strings) {
         counter.setStat(st, amount);
      }
   }
}
