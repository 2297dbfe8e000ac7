// Stand-in for Minecraft 1.18's ViewArea: only what the mod calls.
package net.minecraft.client.renderer;

public class ViewArea {
}
