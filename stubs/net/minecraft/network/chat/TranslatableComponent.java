// Stand-in for Minecraft 1.18's TranslatableComponent: only what the mod calls.
package net.minecraft.network.chat;

public class TranslatableComponent extends BaseComponent {
}
