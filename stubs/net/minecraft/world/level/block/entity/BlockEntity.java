// Stand-in for Minecraft 1.18's BlockEntity: only what the mod calls.
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
