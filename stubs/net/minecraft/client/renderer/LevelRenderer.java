// Stand-in for Minecraft 1.18's LevelRenderer: only what the mod calls.
package net.minecraft.client.renderer;

public class LevelRenderer {
}
