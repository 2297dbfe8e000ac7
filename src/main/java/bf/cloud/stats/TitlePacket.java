/*
 * Send-only packet that puts one stored string on the stream; its receive and handler methods have
 * empty bodies.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TitlePacket extends TcpPacketCustomPayload {

   private final String value;

   public TitlePacket(String value) {
      this.value = value;
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) throws IOException {
      // A reader takes exactly one string off the stream, so adding fields here changes what it
      // must read.
      writeString(dataOutputStream, this.value);
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) {
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
   }
}
