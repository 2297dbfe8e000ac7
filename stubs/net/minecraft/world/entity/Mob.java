// Stand-in for Minecraft 1.18's Mob: only what the mod calls.
package net.minecraft.world.entity;

public abstract class Mob extends LivingEntity {
}
