// Stand-in for Minecraft 1.18's Packet: a vanilla packet, handled by a listener of its kind.
package net.minecraft.network.protocol;

public interface Packet<T extends net.minecraft.network.PacketListener> {
    /** handle */
    void m_5797_(T listener);
}
