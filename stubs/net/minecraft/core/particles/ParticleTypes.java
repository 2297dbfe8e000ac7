// Stand-in for Minecraft 1.18's ParticleTypes: the vanilla particle kinds the mod spawns.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = p("flame");
    public static final SimpleParticleType f_123747_ = p("explosion_emitter");
    public static final SimpleParticleType f_123755_ = p("large_smoke");
    public static final SimpleParticleType f_123756_ = p("lava");
    public static final SimpleParticleType f_123758_ = p("flash");
    public static final SimpleParticleType f_123759_ = p("happy_villager");
    public static final SimpleParticleType f_123762_ = p("smoke");
    public static final SimpleParticleType f_123769_ = p("crit");
    public static final SimpleParticleType f_123772_ = p("enchanted_hit");
    public static final SimpleParticleType f_123783_ = p("falling_water");
    public static final SimpleParticleType f_123790_ = p("dripping_water");
    public static final SimpleParticleType f_123796_ = p("campfire_cosy_smoke");
    public static final SimpleParticleType f_123804_ = p("white_ash");
    public static final SimpleParticleType f_123812_ = p("explosion");
    public static final SimpleParticleType f_123813_ = p("poof");
    public static final SimpleParticleType f_175833_ = p("snowflake");

    private static SimpleParticleType p(String name) { return new SimpleParticleType(false, "minecraft:" + name); }
}
