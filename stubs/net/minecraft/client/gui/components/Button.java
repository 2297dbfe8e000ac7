// Stand-in for Minecraft 1.18's Button: only what the mod calls.
package net.minecraft.client.gui.components;

public class Button extends AbstractWidget {
    public interface OnPress {
    }
}
