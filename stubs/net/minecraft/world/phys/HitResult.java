// Stand-in for Minecraft 1.18's HitResult: only what the mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type {
    }
}
