// Stand-in for Minecraft 1.18's Mth: only what the mod calls.
package net.minecraft.util;

public class Mth {
}
