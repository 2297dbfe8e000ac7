package app.lobby;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpConnection;
import com.cyvovia.bflib.cloud.TcpPacket;
import com.cyvovia.bflib.cloud.util.MacUtils;
import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.client.Minecraft;

/**
 * The client's link to the cloud server: it names the player to the server, sends the lobby's
 * packets and, ticked by the client, processes the replies and reconnects while the link is down.
 */
public final class NetworkHandler extends ITcpConnectionHandler {
   /** The version the client gives the cloud; the same string as the Forge channels' protocol. */
   private static final String VERSION = "0.0.6.5a";
   private static NetworkHandler instance;

   private final TcpConnection connection;

   public NetworkHandler() {
      this.connection = new TcpConnection(this);
      instance = this;
   }

   /**
    * The client's one handler, created on first use.
    */
   public static NetworkHandler getInstance() {
      if (instance == null) {
         new NetworkHandler();
      }
      return instance;
   }

   /**
    * Sends a packet to the cloud server. While the link is down the packet is dropped.
    */
   public static void send(TcpPacket packet) {
      getInstance().sendPacket(packet);
   }

   public void connect() {
      this.connection.connect();
   }

   /**
    * Called every client tick.
    */
   public void tick() {
      this.connection.tick();
   }

   public boolean isConnected() {
      return this.connection.isConnected();
   }

   public TcpConnection getConnection() {
      return this.connection;
   }

   @Override
   public void sendPacket(TcpPacket packet) {
      this.connection.sendPacket(packet);
   }

   @Override
   public boolean processesUnexpectedPacket(TcpPacket packet) {
      return false;
   }

   @Override
   public boolean handleUnexpectedPacket(TcpPacket packet) {
      return false;
   }

   @Override
   public String getConnectionUsername() {
      return Minecraft.m_91087_().m_91094_().m_92546_();
   }

   @Override
   public String getHardwareID() {
      return MacUtils.getUniqueHardwareID();
   }

   @Override
   public String getConnectionVersion() {
      return VERSION;
   }

   @Override
   public void handleErrorMessage(String errorMessage) {
      SoldaFen.log("Cloud: %s", errorMessage);
   }
}
