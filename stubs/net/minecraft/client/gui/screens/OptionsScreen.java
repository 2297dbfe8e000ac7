// Stand-in for Minecraft 1.18's OptionsScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class OptionsScreen extends Screen {
}
