// Stand-in for Minecraft 1.18's HumanoidArm: only what the mod calls.
package net.minecraft.world.entity;

public enum HumanoidArm {
}
