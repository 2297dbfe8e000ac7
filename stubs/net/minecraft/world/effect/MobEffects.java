// Stand-in for Minecraft 1.18's MobEffects: only what the mod calls.
package net.minecraft.world.effect;

public class MobEffects {
}
