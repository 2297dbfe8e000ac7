/*
 * Outgoing packet made of two strings; only writePacketToStream has a body, writing first and then
 * second.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PairPacket extends TcpPacketCustomPayload {

   private final String first;
   private final String second;

   public PairPacket(String first, String second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {
      // A reader has to take the strings back in the same order, since nothing on the wire marks
      // which is which.
      writeString(dataOutputStream, this.first);
      writeString(dataOutputStream, this.second);
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) {
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
   }
}
