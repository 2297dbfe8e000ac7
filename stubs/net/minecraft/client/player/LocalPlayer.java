// Stand-in for Minecraft 1.18's LocalPlayer: only what the mod calls.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
}
