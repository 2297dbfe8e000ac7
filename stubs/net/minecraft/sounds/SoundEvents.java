// Stand-in for Minecraft 1.18's SoundEvents: the vanilla sounds the mod plays. Without the vanilla sound table,
// each is named by its field ("minecraft:f_11937_"); sounds are only logged.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11669_ = of("f_11669_");
    public static final SoundEvent f_11713_ = of("f_11713_");
    public static final SoundEvent f_11807_ = of("f_11807_");
    public static final SoundEvent f_11830_ = of("f_11830_");
    public static final SoundEvent f_11889_ = of("f_11889_");
    public static final SoundEvent f_11892_ = of("f_11892_");
    public static final SoundEvent f_11893_ = of("f_11893_");
    public static final SoundEvent f_11936_ = of("f_11936_");
    public static final SoundEvent f_11937_ = of("f_11937_");
    public static final SoundEvent f_12019_ = of("f_12019_");
    public static final SoundEvent f_12031_ = of("f_12031_");
    public static final SoundEvent f_12209_ = of("f_12209_");
    public static final SoundEvent f_12473_ = of("f_12473_");
    public static final SoundEvent f_12512_ = of("f_12512_");
    public static final SoundEvent f_12601_ = of("f_12601_");

    private static SoundEvent of(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation("minecraft", name));
        sound.setRegistryName(sound.m_11660_());
        return sound;
    }
}
