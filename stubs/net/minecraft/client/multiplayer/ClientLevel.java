// Stand-in for Minecraft 1.18's ClientLevel: only what the mod calls.
package net.minecraft.client.multiplayer;

public class ClientLevel extends net.minecraft.world.level.Level {
    public static class ClientLevelData {
    }
}
