/*
 * Keeps a chosen uuid per gun for the gun filter, keyed by the selected item's id as a string, and
 * stores that map in a tag as two parallel string lists.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import bf.armory.ArmoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.IntStream;

public final class GunFilterCategory extends FilterCategory {
   public HashMap<String, String> uuidsById = new HashMap();

   public GunFilterCategory() {
      super(FilterItemType.GUN);
   }

   @Override
   public String getUuid(String selectedUuid) {
      return (String)this.uuidsById.get(selectedUuid);
   }

   @Override
   public void setUuid(String uuid, ArmoryItem selectedItem) {
      // Every item is accepted. For example, an item with id 12 is stored under "12" and replaces
      // any earlier uuid for it.
      this.uuidsById.put(String.valueOf(selectedItem.getId()), uuid);
   }

   @Override
   public void writeTo(FDSTagCompound tag) {
      tag.setInteger("cat", this.getType().getID());
      tag.setStringArrayList("gunids", new ArrayList(this.uuidsById.keySet()));
      tag.setStringArrayList("gunuuids", new ArrayList(this.uuidsById.values()));
   }

   @Override
   public void readFrom(FDSTagCompound tag) {
      // A tag without gunids leaves the current map as it is. Otherwise the map is replaced, and
      // gunuuids must be at least as long as gunids.
      if (tag.hasTag("gunids")) {
         ArrayList<String> ids = tag.getStringArrayList("gunids");
         ArrayList<String> uuids = tag.getStringArrayList("gunuuids");
         this.uuidsById.clear();
         IntStream.range(0, ids.size()).forEach((i) -> this.uuidsById.put((String)ids.get(i), (String)uuids.get(i)));
      }

   }
}
