/*
 * Incoming packet that delivers coin stacks to the player's cloud inventory. readPacketFromStream
 * fills one FDSTagCompound. On the main thread, each stack is loaded with CoinStack.load, added to
 * the cached PlayerStats inventory and collected. The collected list then goes to a CaseOpenScreen
 * that is open and waiting.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.armory.CaseOpenScreen;
import app.lobby.PlayerStats;
import bf.armory.CoinStack;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import net.minecraft.client.Minecraft;

public final class StackListPacket extends TcpPacketCustomPayload {

   private final FDSTagCompound stacks;

   public StackListPacket() {
      this.stacks = new FDSTagCompound("stacks");
   }

   @Override
   public void writePacketToStream(DataOutputStream dataOutputStream) {
   }

   @Override
   public void readPacketFromStream(DataInputStream dataInputStream) throws IOException {
      this.stacks.readData(dataInputStream);
   }

   @Override
   public void processPacketOnMainThread(ITcpConnectionHandler iTcpConnectionHandler) {
      final PlayerStats stats = PlayerDataCache.getCloudData(Minecraft.m_91087_());
      // The compound holds a size entry and one sub-compound per stack, named stack0, stack1 and
      // so on; with size 2, stack0 and stack1 are loaded.
      final int size = this.stacks.getInteger("size");
      final ObjectList<CoinStack> loaded = new ObjectArrayList<>();
      for (int i = 0; i < size; ++i) {
         final CoinStack stack = CoinStack.load(this.stacks.getTagCompound("stack" + i));
         stats.getInventory().add(stack);
         loaded.add(stack);
      }
      // The stacks a case opening brings are its result, which the case screen reveals.
      if (Minecraft.m_91087_().f_91080_ instanceof CaseOpenScreen screen && screen.isWaiting()) {
         screen.setResult(loaded);
      }
   }
}
