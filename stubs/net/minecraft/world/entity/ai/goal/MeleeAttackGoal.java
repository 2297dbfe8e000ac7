// Stand-in for Minecraft 1.18's MeleeAttackGoal: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends Goal {
}
