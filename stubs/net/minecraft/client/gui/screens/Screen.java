// Stand-in for Minecraft 1.18's Screen: only what the mod calls.
package net.minecraft.client.gui.screens;

public abstract class Screen extends net.minecraft.client.gui.GuiComponent implements net.minecraft.client.gui.components.events.ContainerEventHandler, net.minecraft.client.gui.components.Widget {
}
