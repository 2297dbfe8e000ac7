/*
 * Receive-only packet that turns a sender name and a list of strings from the server into a
 * translated chat message. readPacketFromStream fills the fields, then processPacketOnMainThread
 * builds the text components and hands them to ClientContext.showMessage. The write side sends
 * nothing.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.crosshair.ClientContext;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public final class ChatMessagePacket extends TcpPacketCustomPayload {

   private final ArrayList<String> messages;
   private String sender;

   public ChatMessagePacket() {
      this.messages = new ArrayList<>();
      this.sender = "bf";
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) {
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {
      this.sender = readString(dataInputStream);
      // A count of zero or below leaves the list empty, and the handler then shows nothing.
      final int amount = dataInputStream.readInt();
      for (int i = 0; i < amount; ++i) {
         this.messages.add(readString(dataInputStream));
      }
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
      if (!this.messages.isEmpty()) {
         final ClientContext context = ClientContext.getInstance();
         final Minecraft minecraft = Minecraft.m_91087_();
         final TextComponent senderText = new TextComponent(this.sender);
         // The empty case is ruled out above, so this means exactly one string: a key with no
         // arguments.
         if (this.messages.size() < 2) {
            context.showMessage(minecraft, senderText, new TranslatableComponent(this.messages.get(0)));
         } else {
            // The first entry is the translation key, the rest are its arguments
            final String messageTranslation = this.messages.get(0);
            // Removing the key changes the list, so the packet must be processed only once. For
            // ["k", "a", "b"] the key is "k" and the arguments are "a" and "b".
            this.messages.remove(0);
            context.showMessage(minecraft, senderText, new TranslatableComponent(messageTranslation, this.messages.toArray()));
         }
      }
   }
}
