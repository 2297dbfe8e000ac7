// Stand-in for Minecraft 1.18's RangedAttackMob: only what the mod calls.
package net.minecraft.world.entity.monster;

public interface RangedAttackMob {
}
