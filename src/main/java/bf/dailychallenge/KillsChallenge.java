/*
 * A daily challenge to reach a required number of kills with one item. It stores the item id, the
 * target and the progress under "itemID", "required" and "current". isComplete is true once
 * current is greater than or equal to required, for example 5 of 5 or 6 of 5.
 */
package bf.dailychallenge;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.common.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class KillsChallenge extends DailyChallenge {
   public static final String TYPE = "kills";
   private String itemId;
   private int required;
   private int current = 0;

   /**
    * No-argument constructor needed by DailyChallenge.create, which builds the instance
    * reflectively before load fills it.
    */
   public KillsChallenge() {
   }

   public KillsChallenge(String itemId, int required) {
      this.itemId = itemId;
      this.required = required;
   }

   @Override
   public String getType() {
      // Matches TYPE and the "kills" case in DailyChallenge.getClassForType, so a saved type
      // string maps back to this class.
      return "kills";
   }

   @Override
   public boolean isComplete() {
      return this.current >= this.required;
   }

   @Override
   public Component getDescription() {
      // Fills the translation with the required count, the item's display name, current and
      // required, in the order the translation key's arguments expect.
      Item item = ModItems.getItemByItemID(this.itemId);
      return new TranslatableComponent(
         "bf.dailychallenge.kills.description", this.required, item.m_7626_(new ItemStack(item)).getString(), this.current, this.required
      );
   }

   @Override
   public void load(FDSTagCompound compound) {
      this.itemId = compound.getString("itemID");
      this.required = compound.getInteger("required");
      this.current = compound.getInteger("current");
   }

   @Override
   public void save(FDSTagCompound compound) {
      compound.setString("itemID", this.itemId);
      compound.setInteger("required", this.required);
      compound.setInteger("current", this.current);
   }
}
