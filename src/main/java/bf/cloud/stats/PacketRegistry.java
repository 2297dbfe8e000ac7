/*
 * Assigns a numeric id to each packet class the cloud connection uses and records it with
 * TcpPacket.addPacketMapping. registerAll walks a fixed list and takes each id from allocateId,
 * which returns nextId and then increments it. Starting from 10, the sixty-one mappings get ids 10
 * to 70 and leave nextId at 71. The registered flag lets the whole run happen only once. Because
 * ids are positional, both the starting counter and the list order decide which number each class
 * is sent under.
 */
package bf.cloud.stats;

import com.cyvovia.bflib.cloud.TcpPacket;

import bf.network.IntPacket;
import bf.maps.MapChangePacket;
import bf.maps.MapListPacket;
import bf.cloud.packet.AddEntryPacket;
import bf.cloud.packet.CloseScreenPacket;
import bf.menu.MenuNoticePacket;
import bf.menu.MenuSyncPacket;
import bf.menu.MenuUpdatePacket;
import bf.cloud.packet.MessageStringPacket;
import bf.cloud.packet.NameStringPacket;
import bf.cloud.packet.OpenCloudMenuPacket;
import bf.cloud.packet.SpectatePacket;
import bf.cloud.packet.StatusStringPacket;
import bf.cloud.packet.StringPairDataPacket;
import bf.cloud.packet.TeamPacket;
import bf.cloud.packet.TokenStringPacket;
import bf.cloud.request.PlayerStringIntPacket;
import bf.cloud.request.PlayerStringPacket;
import bf.cloud.request.SingleStringPacket;
import bf.cloud.request.StringPairPacket;
import bf.cloud.request.TextStringPacket;
import bf.packets.AchievementSyncPacket;
import bf.packets.AckPacket;
import bf.packets.GroupLeavePacket;
import bf.packets.PlayerInfoPacket;
import bf.packets.PlayerStatsPacket;
import bf.packets.PrimaryGroupLeavePacket;
import bf.packets.ServerListPacket;
import bf.cloud.verify.DiscordVerifyPacket;
import bf.cloud.verify.NoOpPacket;

public final class PacketRegistry {

   /**
    * Next id to hand out. It is public and mutable, so changing it or calling allocateId before
    * registerAll moves every id in the list.
    */
   public static int nextId = 10;
   /**
    * Set at the start of registerAll and never cleared here.
    */
   public static boolean registered;

   public static void registerAll() {
      // Without this guard, a second call would run addPacketMapping again for every class with
      // ids 71 to 131.
      if (PacketRegistry.registered) return;
      PacketRegistry.registered = true;

      // Ids are handed out in registration order, so the order must not change
      TcpPacket.addPacketMapping(allocateId(), RequestPacket.class);
      TcpPacket.addPacketMapping(allocateId(), VotePacket.class);
      TcpPacket.addPacketMapping(allocateId(), TextPacket.class);
      TcpPacket.addPacketMapping(allocateId(), MessagePacket.class);
      TcpPacket.addPacketMapping(allocateId(), CountPacket.class);

      // ChatMessagePacket is the sixth entry, so it gets id 15.
      TcpPacket.addPacketMapping(allocateId(), ChatMessagePacket.class);
      TcpPacket.addPacketMapping(allocateId(), SoundPacket.class);
      TcpPacket.addPacketMapping(allocateId(), RefreshPacket.class);
      TcpPacket.addPacketMapping(allocateId(), PopupPacket.class);
      TcpPacket.addPacketMapping(allocateId(), StackListPacket.class);

      TcpPacket.addPacketMapping(allocateId(), TitlePacket.class);
      TcpPacket.addPacketMapping(allocateId(), ReadyPacket.class);
      TcpPacket.addPacketMapping(allocateId(), TriplePacket.class);
      // This is the same-package StatusPacket, id 23. A different class with the same simple name
      // is registered further down under its full name.
      TcpPacket.addPacketMapping(allocateId(), StatusPacket.class);
      TcpPacket.addPacketMapping(allocateId(), LabelPacket.class);

      TcpPacket.addPacketMapping(allocateId(), KitPacket.class);
      TcpPacket.addPacketMapping(allocateId(), KeyPacket.class);
      TcpPacket.addPacketMapping(allocateId(), IdPacket.class);
      TcpPacket.addPacketMapping(allocateId(), LobbyPacket.class);
      TcpPacket.addPacketMapping(allocateId(), SpawnPacket.class);

      TcpPacket.addPacketMapping(allocateId(), RoundPacket.class);
      TcpPacket.addPacketMapping(allocateId(), CloudStatsPacket.class);
      TcpPacket.addPacketMapping(allocateId(), ArmorPacket.class);
      TcpPacket.addPacketMapping(allocateId(), ItemSyncPacket.class);
      TcpPacket.addPacketMapping(allocateId(), MenuSyncPacket.class);

      TcpPacket.addPacketMapping(allocateId(), SpectatePacket.class);
      TcpPacket.addPacketMapping(allocateId(), MenuUpdatePacket.class);
      TcpPacket.addPacketMapping(allocateId(), NameStringPacket.class);
      TcpPacket.addPacketMapping(allocateId(), TokenStringPacket.class);
      TcpPacket.addPacketMapping(allocateId(), StatusStringPacket.class);
      TcpPacket.addPacketMapping(allocateId(), AddEntryPacket.class);
      TcpPacket.addPacketMapping(allocateId(), OpenCloudMenuPacket.class);
      TcpPacket.addPacketMapping(allocateId(), MessageStringPacket.class);

      TcpPacket.addPacketMapping(allocateId(), PlayerStringPacket.class);
      TcpPacket.addPacketMapping(allocateId(), PlayerStringIntPacket.class);
      TcpPacket.addPacketMapping(allocateId(), TextStringPacket.class);
      TcpPacket.addPacketMapping(allocateId(), StringPairPacket.class);
      TcpPacket.addPacketMapping(allocateId(), SingleStringPacket.class);

      TcpPacket.addPacketMapping(allocateId(), IntPacket.class);
      TcpPacket.addPacketMapping(allocateId(), EmptyPacket.class);
      TcpPacket.addPacketMapping(allocateId(), NamePacket.class);
      TcpPacket.addPacketMapping(allocateId(), TokenPacket.class);
      TcpPacket.addPacketMapping(allocateId(), TeamPacket.class);

      TcpPacket.addPacketMapping(allocateId(), StringPairDataPacket.class);
      TcpPacket.addPacketMapping(allocateId(), CloseScreenPacket.class);
      TcpPacket.addPacketMapping(allocateId(), MenuNoticePacket.class);
      TcpPacket.addPacketMapping(allocateId(), PairPacket.class);
      TcpPacket.addPacketMapping(allocateId(), NoOpPacket.class);

      TcpPacket.addPacketMapping(allocateId(), DiscordVerifyPacket.class);
      TcpPacket.addPacketMapping(allocateId(), MapListPacket.class);
      TcpPacket.addPacketMapping(allocateId(), MapChangePacket.class);
      TcpPacket.addPacketMapping(allocateId(), PlayerInfoPacket.class);
      // NoticePacket gets id 62.
      TcpPacket.addPacketMapping(allocateId(), NoticePacket.class);

      // ServerListPacket gets id 63, so the fully named bf.packets.StatusPacket below gets 64. The
      // package prefix is needed because the plain name already means the class in this package.
      TcpPacket.addPacketMapping(allocateId(), ServerListPacket.class);
      // The matchmaking server's status report: active flag, name, description.
      TcpPacket.addPacketMapping(allocateId(), bf.packets.StatusPacket.class);
      TcpPacket.addPacketMapping(allocateId(), AckPacket.class);
      TcpPacket.addPacketMapping(allocateId(), AchievementSyncPacket.class);
      TcpPacket.addPacketMapping(allocateId(), ServerInfoPacket.class);
      // PlayerStatsPacket gets id 68. New classes belong after this line so that existing ids
      // stay fixed.
      TcpPacket.addPacketMapping(allocateId(), PlayerStatsPacket.class);
      TcpPacket.addPacketMapping(allocateId(), GroupLeavePacket.class);
      // Last entry, id 70. After it, nextId stays at 71 for anything that calls allocateId later.
      TcpPacket.addPacketMapping(allocateId(), PrimaryGroupLeavePacket.class);
   }

   /**
    * Returns the counter's value from before the increment, then advances it by one. It neither
    * checks nor reuses ids.
    */
   public static int allocateId() {
      return nextId++;
   }
}
