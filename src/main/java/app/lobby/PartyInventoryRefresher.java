/*
 * Runnable that sends one inventory request and one inventory-defaults request for each party
 * member id, host first. With a null party it does nothing.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.RequestType;

import bf.cloud.stats.RequestPacket;

public final class PartyInventoryRefresher implements Runnable {
   final Party party;

   public PartyInventoryRefresher(Party party) {
      this.party = party;
   }

   @Override
   public void run() {
      if (this.party != null) {
         for (String id : this.party.getMemberIds()) {
            RequestPacket.send(RequestType.PLAYER_INVENTORY, id);
            RequestPacket.send(RequestType.PLAYER_INVENTORY_DEFAULTS, id);
         }
      }

   }
}
