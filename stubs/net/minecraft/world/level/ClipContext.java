// Stand-in for Minecraft 1.18's ClipContext: only what the mod calls.
package net.minecraft.world.level;

public class ClipContext {
    public enum Block {
    }
    public enum Fluid {
    }
}
