// Stand-in for Minecraft 1.18's ToastComponent: only what the mod calls.
package net.minecraft.client.gui.components.toasts;

public class ToastComponent {
}
