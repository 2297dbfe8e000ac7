// Stand-in for Minecraft 1.18's RangedAttackGoal: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public class RangedAttackGoal extends Goal {
}
