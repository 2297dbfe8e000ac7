// Stand-in for Minecraft 1.18's ConnectScreen: only what the mod calls.
package net.minecraft.client.gui.screens;

public class ConnectScreen extends Screen {
}
