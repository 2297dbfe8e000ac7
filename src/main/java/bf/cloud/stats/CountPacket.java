/*
 * Send-only packet carrying a name and a count; the read and main-thread hooks do nothing.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class CountPacket extends TcpPacketCustomPayload {

   private final String name;
   private final int count;

   public CountPacket(String name, int count) {
      this.name = name;
      this.count = count;
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {
      // The receiver must read in this order: the string first, then the four-byte big-endian int.
      writeString(dataOutputStream, this.name);
      dataOutputStream.writeInt(this.count);
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) {
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
   }
}
