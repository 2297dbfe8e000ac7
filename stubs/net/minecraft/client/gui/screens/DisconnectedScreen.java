// Stand-in for Minecraft 1.18's DisconnectedScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class DisconnectedScreen extends Screen {
}
