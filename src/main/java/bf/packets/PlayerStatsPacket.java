/*
 * Same fields, constructor chain and write order as PlayerInfoPacket, in a separate packet class:
 * name, key, int value and extra, with the Player forms storing m_6302_() as the name.
 */
package bf.packets;

import bf.achievement.Achievement;

import com.cyvovia.bflib.cloud.ITcpConnectionHandler;
import com.cyvovia.bflib.cloud.TcpPacketCustomPayload;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.world.entity.player.Player;

public final class PlayerStatsPacket extends TcpPacketCustomPayload {

    private final String playerName;
    private final String key;
    private final int value;
    private final String extra;

    public PlayerStatsPacket(Player player, String str, int val) {
        this(player.m_6302_(), str, val);
    }

    public PlayerStatsPacket(Player player, String str, int val, String str2) {
        this(player.m_6302_(), str, val, str2);
    }

    public PlayerStatsPacket(String str, String str2, Achievement player) {
        // The Achievement's getId() becomes value, and the three-argument form leaves extra empty.
        this(str, str2, player.getId());
    }

    public PlayerStatsPacket(String str, String str2, int val, String str3) {
        super();
        this.playerName = str;
        this.key = str2;
        this.value = val;
        this.extra = str3;
    }

    public PlayerStatsPacket(String str, String str2, int val) {
        // A missing extra becomes an empty string, not null.
        this(str, str2, val, "");
    }

    @Override
    public void writePacketToStream(DataOutputStream stream) throws IOException {
        // This order is the byte layout: a reader must take name, key, a four-byte int and then
        // extra.
        writeString(stream, this.playerName);
        writeString(stream, this.key);
        stream.writeInt(this.value);
        writeString(stream, this.extra);
    }

    @Override
    public void readPacketFromStream(DataInputStream stream) {
    }

    @Override
    public void processPacketOnMainThread(ITcpConnectionHandler handler) {
    }
}
