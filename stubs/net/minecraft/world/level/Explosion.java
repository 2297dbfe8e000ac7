// Stand-in for Minecraft 1.18's Explosion: only what the mod calls.
package net.minecraft.world.level;

public class Explosion {
    public enum BlockInteraction {
    }
}
