/*
 * Base filter category that stores one uuid for its item type, whatever item is selected.
 * Subclasses override the uuid methods and the tag layout to keep one uuid per item.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import bf.armory.ArmoryItem;

public class FilterCategory {
   private final FilterItemType type;
   private String uuid;

   public FilterCategory(FilterItemType type) {
      this.type = type;
   }

   public FilterItemType getType() {
      return this.type;
   }

   public String getUuid(String selectedUuid) {
      return this.uuid;
   }

   public void setUuid(String uuid, ArmoryItem selectedItem) {
      this.uuid = uuid;
   }

   public void writeTo(FDSTagCompound tag) {
      tag.setInteger("cat", this.type.getID());
      tag.setString("uuid", this.uuid);
   }

   public void readFrom(FDSTagCompound tag) {
      // Only the uuid is read back; the type stays as constructed and "cat" is not checked.
      this.uuid = tag.getString("uuid");
   }
}
