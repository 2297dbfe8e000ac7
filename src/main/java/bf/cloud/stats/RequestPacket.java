/*
 * Outgoing request packet: a RequestType plus any number of strings. send builds one on the client
 * and passes it to NetworkHandler, and sendFromServer does the same on a dedicated server through
 * AchievementDispatcher. writePacketToStream lays out the fields, while read and process are
 * empty.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.RequestType;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import app.lobby.NetworkHandler;
import bf.dispatch.AchievementDispatcher;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class RequestPacket extends TcpPacketCustomPayload {

   private final RequestType requestType;
   private final String[] strings;

   public RequestPacket(RequestType requestType, String... strings) {
      this.requestType = requestType;
      this.strings = strings;
   }

   @OnlyIn(Dist.CLIENT)
   public static void send(RequestType requestType, String... strings) {
      NetworkHandler.send(new RequestPacket(requestType, strings));
   }

   @OnlyIn(Dist.DEDICATED_SERVER)
   public static void sendFromServer(RequestType requestType, String... strings) {
      AchievementDispatcher.dispatch(new RequestPacket(requestType, strings));
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {
      // The ordinal follows the enum's declaration order, so reordering RequestType changes the
      // number sent for each type.
      dataOutputStream.writeInt(this.requestType.ordinal());
      dataOutputStream.writeBoolean(this.strings != null);
      // Varargs give an empty array when no strings are passed, so send(t) writes true and a
      // length of 0. send(t, "a", "b") writes the ordinal, true, 2, "a", "b".
      dataOutputStream.writeInt(this.strings.length);
      for (final String string : this.strings) {
         writeString(dataOutputStream, string);
      }
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) {
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
   }
}
