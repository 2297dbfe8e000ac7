// Stand-in for Minecraft 1.18's ChatFormatting: only what the mod calls.
package net.minecraft;

public enum ChatFormatting {
}
