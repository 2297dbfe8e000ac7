// Stand-in for Minecraft 1.18's Style: only what the mod calls.
package net.minecraft.network.chat;

public class Style {
}
