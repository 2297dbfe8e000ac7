// Stand-in for Minecraft 1.18's TextComponent: only what the mod calls.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
}
