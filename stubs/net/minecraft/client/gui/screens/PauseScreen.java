// Stand-in for Minecraft 1.18's PauseScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class PauseScreen extends Screen {
}
