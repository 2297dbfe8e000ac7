/*
 * Runnable that sends one PLAYER_DATA request for each id in the friend list.
 */
package app.lobby;

import com.cyvovia.bflib.cloud.RequestType;

import app.crosshair.FriendList;

import bf.cloud.stats.RequestPacket;

public final class PlayerDataRefresher implements Runnable {
   @Override
   public void run() {
      FriendList.getInstance().getFriendIds().forEach((id) -> RequestPacket.send(RequestType.PLAYER_DATA, id));
   }
}
