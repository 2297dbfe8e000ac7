// Stand-in for Minecraft 1.18's MobEffect: only what the mod calls.
package net.minecraft.world.effect;

public class MobEffect {
}
