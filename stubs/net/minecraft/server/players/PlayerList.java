// Stand-in for Minecraft 1.18's PlayerList: only what the mod calls.
package net.minecraft.server.players;

public class PlayerList {
}
