// Stand-in for Minecraft 1.18's MobEffects: the effect kinds the mod checks.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19609_ = new MobEffect("invisibility");
}
