// Stand-in for Minecraft 1.18's Goal: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public enum Flag {
    }
}
