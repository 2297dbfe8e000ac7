// Stand-in for Minecraft 1.18's GameRenderer: only what the mod calls.
package net.minecraft.client.renderer;

public class GameRenderer {
}
