// Stand-in for Minecraft 1.18's Widget: only what the mod calls.
package net.minecraft.client.gui.components;

public interface Widget {
}
