/*
 * Keeps a list of per-point states and a single owner string that starts as "Neutral". updateOwner
 * copies the first state's owner into that string, but only when every non-empty state owner is
 * the same. readFromFDS refills the list from indexed "cpoint" tags, and writeToFDS writes each
 * entry back under its list index.
 */
package app.gamemode2;

import com.cyvovia.bflib.fds.IFDSObject;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

public class CapturePoint implements IFDSObject {
   private final ArrayList<CapturePointState> points = new ArrayList<>();
   private final boolean contested = false;
   private String owner = "Neutral";
   private int captureProgress;
   private int captureCount;

   public void updateOwner(CaptureGamemode gamemode) {
      // The comparison ignores case, so an owner that differs only in letter case is left as it
      // is.
      if (this.isOwnedByOneTeam() && !this.points.isEmpty() && !this.points.get(0).owner.equalsIgnoreCase(this.owner)) {
         this.setOwner(this.points.get(0).owner);
      }
   }

   public void setOwner(String player) {
      this.owner = player;
   }

   public boolean isOwnedByOneTeam() {
      // Empty owners are skipped. ["Axis", "", "Axis"] gives true, ["Axis", "Allies"] gives false,
      // and an empty list or all-empty owners gives false. Unlike updateOwner, this comparison is
      // case-sensitive.
      String owner = "";

      for (CapturePointState pointState : this.points) {
         if (!pointState.owner.isEmpty()) {
            if (owner.isEmpty()) {
               owner = pointState.owner;
            } else if (!owner.equals(pointState.owner)) {
               return false;
            }
         }
      }

      return !owner.isEmpty();
   }

   public String getOwner() {
      return this.owner;
   }

   @Override
   public void readFromFDS(FDSTagCompound compound) {
      this.points.clear();

      // Only indices 0 to 24 are read back. Missing indices are skipped rather than ending the
      // loop, so the list closes up any gaps.
      for (int i = 0; i < 25; i++) {
         if (compound.hasTag("bl" + "cpoint" + i)) {
            CapturePointState pointState = CapturePointState.read("cpoint" + i, compound);
            this.points.add(pointState);
         }
      }
   }

   @Override
   public void writeToFDS(FDSTagCompound compound) {
      int len = this.points.size();

      for (int i = 0; i < len; i++) {
         this.points.get(i).write("cpoint" + i, compound);
      }
   }

   private static final String DEFAULT_OWNER = "Neutral";
}
