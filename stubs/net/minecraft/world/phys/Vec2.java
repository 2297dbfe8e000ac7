// Stand-in for Minecraft 1.18's Vec2: only what the mod calls.
package net.minecraft.world.phys;

public class Vec2 {
}
