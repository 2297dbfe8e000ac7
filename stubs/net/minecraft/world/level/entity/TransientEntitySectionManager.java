// Stand-in for Minecraft 1.18's TransientEntitySectionManager: only what the mod calls.
package net.minecraft.world.level.entity;

public class TransientEntitySectionManager<T> {
}
