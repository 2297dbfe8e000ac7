// Stand-in for Minecraft 1.18's LookAtPlayerGoal: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal extends Goal {
}
