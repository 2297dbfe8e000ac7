// Stand-in for Minecraft 1.18's PostChain: only what the mod calls.
package net.minecraft.client.renderer;

public class PostChain {
}
