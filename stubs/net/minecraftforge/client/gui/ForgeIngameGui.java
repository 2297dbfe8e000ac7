// Stand-in for Forge's ForgeIngameGui: only what the mod calls.
package net.minecraftforge.client.gui;

public class ForgeIngameGui {
}
