package com.cyvovia.soldafen.common.registry;

import bf.bot.Bot;
import bf.dealer.AltPlayerRenderState;
import bf.human.Human;
import soldafen.entity.infected.InfectedEntity;
import soldafen.entity.infected.InfectedHound;
import soldafen.entity.infected.InfectedSpitter;
import soldafen.entity.infected.InfectedStalker;
import soldafen.entity.monkey.MonkeyBombEntity;
import bf.particle.AcidParticleGroup;
import bf.particle.AcidSplatParticle;
import bf.particle.BloodParticle;
import bf.particle.BloodSplatParticle;
import bf.particle.FallingLeafParticle;
import bf.particle.FarSmokeParticle;
import bf.particle.GoreExplosionParticle;
import bf.particle.GrenadeFlashParticle;
import bf.particle.GrenadeSmokeParticle;
import bf.particle.ImpactSmokeParticle;
import bf.particle.LongGrenadeSmokeParticle;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Wires entity attribute builders and particle factories to their registered types
 * when the game sets up its content.
 */
public class SoldaFenRegistry {
    /**
     * LOWEST priority makes this listener run after higher-priority listeners for the same event.
     * Each entity type needs its own put; no builder is shared between types.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // The cast through Object lets any registry value compile against the raw EntityType. If
        // get() returns something that is not an EntityType, the error shows up only at runtime,
        // as a ClassCastException.
        event.put((EntityType) (Object) ModEntities.HUMAN_ENTITY.get(), Human.createAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.BOT_ENTITY.get(), Bot.createAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.INFECTED_ENTITY.get(), InfectedEntity.createAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.GUN_DEALER_ENTITY.get(), AltPlayerRenderState.createAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.INFECTED_DOG_ENTITY.get(), InfectedHound.createHoundAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.INFECTED_SPITTER_ENTITY.get(), InfectedSpitter.createSpitterAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.INFECTED_STALKER_ENTITY.get(), InfectedStalker.createStalkerAttributes().m_22265_());
        event.put((EntityType) (Object) ModEntities.MONKEY_BOMB_ENTITY.get(), MonkeyBombEntity.createAttributes().m_22265_());
    }

    /**
     * Runs at LOWEST priority, after other listeners of this event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerParticles(ParticleFactoryRegisterEvent event) {
        // The particle engine is reached through the client Minecraft instance, so this handler
        // only works where the client classes exist.
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), FarSmokeParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BLOOD_PARTICLE.get(), BloodParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BLOOD_SPLAT_PARTICLE.get(), BloodSplatParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.FALLING_LEAF_PARTICLE.get(), FallingLeafParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.ACID_PARTICLE.get(), AcidParticleGroup.AcidParticle::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.ACID_SPLAT_PARTICLE.get(), AcidSplatParticle.Provider::new);
        // Two particle types share one provider class, so bullet and blood impact smoke always
        // look and behave the same. Changing ImpactSmokeParticle.Provider changes both.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BULLET_IMPACT_SMOKE.get(), ImpactSmokeParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BLOOD_IMPACT_SMOKE.get(), ImpactSmokeParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.GRENADE_FLASH_PARTICLE.get(), GrenadeFlashParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.GRENADE_SMOKE_PARTICLE.get(), GrenadeSmokeParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.LONG_GRENADE_SMOKE_PARTICLE.get(), LongGrenadeSmokeParticle.Provider::new);
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.GORE_EXPLOSION_PARTICLE.get(), GoreExplosionParticle.Provider::new);
    }
}
