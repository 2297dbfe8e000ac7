// Stand-in for Minecraft 1.18's WinScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class WinScreen extends Screen {
}
