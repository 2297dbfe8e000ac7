// Stand-in for Minecraft 1.18's ClientboundSetTimePacket: the world's game time and day time (negative: daylight cycle off).
package net.minecraft.network.protocol.game;

public class ClientboundSetTimePacket implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    private final long gameTime;
    private final long dayTime;

    public ClientboundSetTimePacket(long gameTime, long dayTime, boolean doDaylightCycle) {
        this.gameTime = gameTime;
        this.dayTime = doDaylightCycle ? dayTime : dayTime == 0 ? -1 : -dayTime;
    }

    /** getGameTime */
    public long m_133358_() { return this.gameTime; }

    /** getDayTime */
    public long m_133361_() { return this.dayTime; }

    @Override
    public void m_5797_(ClientGamePacketListener listener) { listener.handleSetTime(this); }
}
