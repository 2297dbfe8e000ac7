/*
 * Send-only packet carrying three strings from the caller plus the server id from MatchManager,
 * written in that order; the receive hooks are empty.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import bf.matchmaking.MatchManager;

public final class ServerInfoPacket extends TcpPacketCustomPayload {

   private final String first;
   private final String second;
   private final String third;
   private final String serverId;

   public ServerInfoPacket(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
      // The id is read once here, at construction, so a packet built before the id changes still
      // sends the old value.
      this.serverId = MatchManager.getInstance().getServerId();
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {
      writeString(dataOutputStream, this.first);
      writeString(dataOutputStream, this.second);
      writeString(dataOutputStream, this.third);
      // serverId goes last, after the three constructor strings.
      writeString(dataOutputStream, this.serverId);
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) {
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
   }
}
