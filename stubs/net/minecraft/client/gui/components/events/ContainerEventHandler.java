// Stand-in for Minecraft 1.18's ContainerEventHandler: only what the mod calls.
package net.minecraft.client.gui.components.events;

public interface ContainerEventHandler extends GuiEventListener {
}
