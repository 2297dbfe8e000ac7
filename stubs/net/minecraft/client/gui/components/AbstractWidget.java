// Stand-in for Minecraft 1.18's AbstractWidget: only what the mod calls.
package net.minecraft.client.gui.components;

public abstract class AbstractWidget extends net.minecraft.client.gui.GuiComponent implements Widget, net.minecraft.client.gui.components.events.GuiEventListener {
}
