// Stand-in for Minecraft 1.18's FloatGoal: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends Goal {
}
