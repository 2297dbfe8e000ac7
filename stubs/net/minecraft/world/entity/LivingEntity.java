// Stand-in for Minecraft 1.18's LivingEntity: only what the mod calls.
package net.minecraft.world.entity;

public abstract class LivingEntity extends Entity {
}
