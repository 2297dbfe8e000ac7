/*
 * Keeps a chosen uuid per nation for the armor filter, keyed by the nation id of the selected
 * item, and stores that map in a tag as two parallel string lists.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import bf.armory.ArmoryItem;
import bf.armory.NationItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.IntStream;

public final class ArmorFilterCategory extends FilterCategory {
   public HashMap<String, String> uuidsById = new HashMap();

   public ArmorFilterCategory() {
      super(FilterItemType.ARMOR);
   }

   @Override
   public String getUuid(String selectedUuid) {
      // The argument is used as the nation id key, and an unknown key yields null.
      return (String)this.uuidsById.get(selectedUuid);
   }

   @Override
   public void setUuid(String uuid, ArmoryItem selectedItem) {
      // Items that are not nation items are ignored, and a repeat nation replaces its earlier
      // uuid.
      if (selectedItem instanceof NationItem nationItem) {
         String nationId = nationItem.getNation().getId();
         this.uuidsById.put(nationId, uuid);
      }
   }

   @Override
   public void writeTo(FDSTagCompound tag) {
      tag.setInteger("cat", this.getType().getID());
      // A HashMap's keySet and values iterate in the same order, which keeps the two lists aligned
      // index by index.
      tag.setStringArrayList("armids", new ArrayList(this.uuidsById.keySet()));
      tag.setStringArrayList("armuuids", new ArrayList(this.uuidsById.values()));
   }

   @Override
   public void readFrom(FDSTagCompound tag) {
      if (tag.hasTag("armids")) {
         ArrayList<String> ids = tag.getStringArrayList("armids");
         ArrayList<String> uuids = tag.getStringArrayList("armuuids");
         this.uuidsById.clear();
         IntStream.range(0, ids.size()).forEach((i) -> this.uuidsById.put((String)ids.get(i), (String)uuids.get(i)));
      }

   }
}
