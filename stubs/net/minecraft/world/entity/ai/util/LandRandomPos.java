// Stand-in for Minecraft 1.18's LandRandomPos: only what the mod calls.
package net.minecraft.world.entity.ai.util;

public class LandRandomPos {
}
