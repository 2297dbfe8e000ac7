/*
 * Send-only packet of three strings, written first, second, third. Reading and processing do
 * nothing, so it is never filled from the stream.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TriplePacket extends TcpPacketCustomPayload {

   private final String first;
   private final String second;
   private final String third;

   public TriplePacket(String first, String second, String third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {
      // The three strings go out back to back with no count, so a reader must take exactly three,
      // in this order.
      writeString(dataOutputStream, this.first);
      writeString(dataOutputStream, this.second);
      writeString(dataOutputStream, this.third);
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) {
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
   }
}
