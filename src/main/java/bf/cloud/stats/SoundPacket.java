/*
 * Incoming packet that names a sound. readPacketFromStream stores the name, and
 * processPacketOnMainThread looks it up with ModSounds.getSoundFromName and plays it on the
 * client. Nothing is written when sending.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvent;

public final class SoundPacket extends TcpPacketCustomPayload {

   /**
    * Null until a read has run.
    */
   private String soundName;

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) {
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {
      this.soundName = readString(dataInputStream);
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
      final Minecraft minecraft = Minecraft.m_91087_();
      final SoundEvent sound = ModSounds.getSoundFromName(this.soundName);
      // When the lookup returns null, nothing is played and no error is raised.
      if (sound != null) {
         minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(sound, 1.0f, 1.0f));
      }
   }
}
