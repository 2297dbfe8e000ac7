// Stand-in for Minecraft 1.18's ServerData: the server the client is connected to.
package net.minecraft.client.multiplayer;

public class ServerData {
    private final boolean lan;

    public ServerData(String name, String ip, boolean lan) { this.lan = lan; }
    public boolean m_105389_() { return lan; }
}
