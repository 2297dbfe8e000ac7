// Stand-in for Minecraft 1.18's ItemRenderer: only what the mod calls.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
