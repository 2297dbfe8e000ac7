// Stand-in for Minecraft 1.18's GuiComponent: only what the mod calls.
package net.minecraft.client.gui;

public class GuiComponent {
}
