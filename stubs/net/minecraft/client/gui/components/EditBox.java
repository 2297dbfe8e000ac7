// Stand-in for Minecraft 1.18's EditBox: only what the mod calls.
package net.minecraft.client.gui.components;

public class EditBox extends AbstractWidget {
}
