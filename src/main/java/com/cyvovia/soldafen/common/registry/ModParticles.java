package com.cyvovia.soldafen.common.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every particle type of the mod, registered under the "bf" namespace. Their client factories are
 * attached in SoldaFenRegistry.registerParticles.
 */
public final class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "bf");

    public static final RegistryObject<SimpleParticleType> FAR_SMOKE_PARTICLE = register("far_smoke");
    public static final RegistryObject<SimpleParticleType> BLOOD_PARTICLE = register("blood");
    public static final RegistryObject<SimpleParticleType> BLOOD_SPLAT_PARTICLE = register("blood_splat");
    public static final RegistryObject<SimpleParticleType> FALLING_LEAF_PARTICLE = register("falling_leaf");
    public static final RegistryObject<SimpleParticleType> ACID_PARTICLE = register("acid");
    public static final RegistryObject<SimpleParticleType> ACID_SPLAT_PARTICLE = register("acid_splat");
    public static final RegistryObject<SimpleParticleType> BULLET_IMPACT_SMOKE = register("bullet_impact_smoke");
    public static final RegistryObject<SimpleParticleType> BLOOD_IMPACT_SMOKE = register("blood_impact_smoke");
    public static final RegistryObject<SimpleParticleType> GRENADE_FLASH_PARTICLE = register("grenade_flash");
    public static final RegistryObject<SimpleParticleType> GRENADE_SMOKE_PARTICLE = register("grenade_smoke");
    public static final RegistryObject<SimpleParticleType> LONG_GRENADE_SMOKE_PARTICLE = register("long_grenade_smoke");
    public static final RegistryObject<SimpleParticleType> GORE_EXPLOSION_PARTICLE = register("gore_explosion");

    private ModParticles() {
    }

    private static RegistryObject<SimpleParticleType> register(String name) {
        return PARTICLES.register(name, () -> new SimpleParticleType(false));
    }
}
