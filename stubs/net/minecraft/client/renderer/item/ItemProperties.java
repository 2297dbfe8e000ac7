// Stand-in for Minecraft 1.18's ItemProperties: only what the mod calls.
package net.minecraft.client.renderer.item;

public class ItemProperties {
}
