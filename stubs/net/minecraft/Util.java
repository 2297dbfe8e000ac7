// Stand-in for Minecraft 1.18's Util: only what the mod calls.
package net.minecraft;

public class Util {
}
