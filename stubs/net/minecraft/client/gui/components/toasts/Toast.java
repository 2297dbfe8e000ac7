// Stand-in for Minecraft 1.18's Toast: only what the mod calls.
package net.minecraft.client.gui.components.toasts;

public interface Toast {
}
