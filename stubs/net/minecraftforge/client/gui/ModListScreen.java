// Stand-in for Forge's ModListScreen: only what the mod calls.
package net.minecraftforge.client.gui;

public class ModListScreen extends net.minecraft.client.gui.screens.Screen {
}
