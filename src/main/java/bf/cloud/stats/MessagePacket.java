/*
 * Incoming packet that reads a single string into value. writePacketToStream sends nothing, so
 * only the read side carries data.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class MessagePacket extends TcpPacketCustomPayload {

   /**
    * Stays null until readPacketFromStream runs, which is why the handler checks for null first.
    */
   private String value;

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) {
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {
      this.value = readString(dataInputStream);
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
      if (this.value != null) {
         // The value is not used.
         if (this.value.length() > 0) {
         }
      }
   }
}
