// Stand-in for Minecraft 1.18's TitleScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class TitleScreen extends Screen {
}
