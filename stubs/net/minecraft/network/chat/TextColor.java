// Stand-in for Minecraft 1.18's TextColor: only what the mod calls.
package net.minecraft.network.chat;

public class TextColor {
}
