// Stand-in for Minecraft 1.18's EntityType: only what the mod calls.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
