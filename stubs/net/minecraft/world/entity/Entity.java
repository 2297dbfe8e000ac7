// Stand-in for Minecraft 1.18's Entity: only what the mod calls.
package net.minecraft.world.entity;

public abstract class Entity {
    public enum RemovalReason {
    }
}
