/*
 * Base for stored daily challenges. create turns a type string into an empty instance by
 * reflection, which load then fills from a tag compound; save writes it back.
 */
package bf.dailychallenge;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import net.minecraft.network.chat.Component;

public abstract class DailyChallenge {
   public static Class<?> getClassForType(String type) {
      return switch (type) {
         case "kills" -> KillsChallenge.class;
         default -> null;
      };
   }

   public static DailyChallenge create(String type) {
      try {
         // An unknown type yields a null class, so this call throws; the exception is printed and
         // create returns null.
         return (DailyChallenge)getClassForType(type).getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public abstract String getType();

   public abstract boolean isComplete();

   public abstract Component getDescription();

   public abstract void load(FDSTagCompound compound);

   public abstract void save(FDSTagCompound compound);
}
