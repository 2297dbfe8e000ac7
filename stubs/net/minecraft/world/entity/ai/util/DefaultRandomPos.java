// Stand-in for Minecraft 1.18's DefaultRandomPos: only what the mod calls.
package net.minecraft.world.entity.ai.util;

public class DefaultRandomPos {
}
