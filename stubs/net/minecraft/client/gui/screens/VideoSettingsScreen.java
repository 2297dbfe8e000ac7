// Stand-in for Minecraft 1.18's VideoSettingsScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class VideoSettingsScreen extends Screen {
}
