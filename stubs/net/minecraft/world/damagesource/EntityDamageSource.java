// Stand-in for Minecraft 1.18's EntityDamageSource: only what the mod calls.
package net.minecraft.world.damagesource;

public class EntityDamageSource extends DamageSource {
}
