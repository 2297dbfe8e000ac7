// Stand-in for Minecraft 1.18's PlayerSocialManager: only what the mod calls.
package net.minecraft.client.gui.screens.social;

public class PlayerSocialManager {
}
