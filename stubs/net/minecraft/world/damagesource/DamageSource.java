// Stand-in for Minecraft 1.18's DamageSource: only what the mod calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
