// Stand-in for Minecraft 1.18's Screenshot: only what the mod calls.
package net.minecraft.client;

public class Screenshot {
}
