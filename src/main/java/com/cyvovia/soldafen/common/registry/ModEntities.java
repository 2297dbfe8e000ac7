package com.cyvovia.soldafen.common.registry;

import app.explosive.MolotovEntity;
import bf.artillery.ArtilleryProjectile;
import bf.artillery.ArtilleryShell;
import bf.artillery.HeavyArtilleryShell;
import bf.bot.Bot;
import bf.dealer.AltPlayerRenderState;
import bf.explosive.BombEntity;
import bf.human.Human;
import bf.projectile.AcidBallProjectile;
import bf.projectile.AmmoBagEntity;
import bf.projectile.FireGrenade;
import bf.projectile.FlashGrenade;
import bf.projectile.GrenadeEntity;
import bf.projectile.MedicalBag;
import bf.projectile.SmokeGrenade;
import soldafen.entity.infected.InfectedEntity;
import soldafen.entity.infected.InfectedHound;
import soldafen.entity.infected.InfectedSpitter;
import soldafen.entity.infected.InfectedStalker;
import soldafen.entity.monkey.AttachedHeadEntity;
import soldafen.entity.monkey.CorpseEntity;
import soldafen.entity.monkey.CustomEntity;
import soldafen.entity.monkey.MonkeyBombEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every entity type of the mod, registered under the "bf" namespace. The mobs among them get
 * their attributes in SoldaFenRegistry.registerEntityAttributes.
 */
public final class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "bf");

    // Mobs
    public static final RegistryObject<EntityType<Human>> HUMAN_ENTITY = register("human", EntityType.Builder.<Human>m_20704_(Human::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<Bot>> BOT_ENTITY = register("bot", EntityType.Builder.<Bot>m_20704_(Bot::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<AltPlayerRenderState>> GUN_DEALER_ENTITY = register("gun_dealer", EntityType.Builder.<AltPlayerRenderState>m_20704_(AltPlayerRenderState::new, MobCategory.CREATURE).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<InfectedEntity>> INFECTED_ENTITY = register("infected", EntityType.Builder.<InfectedEntity>m_20704_(InfectedEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<InfectedHound>> INFECTED_DOG_ENTITY = register("infected_dog", EntityType.Builder.<InfectedHound>m_20704_(InfectedHound::new, MobCategory.MONSTER).m_20699_(0.6F, 0.85F));
    public static final RegistryObject<EntityType<InfectedSpitter>> INFECTED_SPITTER_ENTITY = register("infected_spitter", EntityType.Builder.<InfectedSpitter>m_20704_(InfectedSpitter::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<InfectedStalker>> INFECTED_STALKER_ENTITY = register("infected_stalker", EntityType.Builder.<InfectedStalker>m_20704_(InfectedStalker::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<MonkeyBombEntity>> MONKEY_BOMB_ENTITY = register("monkey_bomb", EntityType.Builder.<MonkeyBombEntity>m_20704_(MonkeyBombEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.7F));

    // Thrown items and projectiles
    /** The plain frag grenade that bf.blast.Grenade throws. */
    public static final RegistryObject<EntityType<GrenadeEntity>> GRENADE_ENTITY = register("grenade", EntityType.Builder.<GrenadeEntity>m_20704_(GrenadeEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<SmokeGrenade>> SMOKE_GRENADE_ENTITY = register("smoke_grenade", EntityType.Builder.<SmokeGrenade>m_20704_(SmokeGrenade::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<FireGrenade>> FIRE_GRENADE_ENTITY = register("fire_grenade", EntityType.Builder.<FireGrenade>m_20704_(FireGrenade::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<FlashGrenade>> FLASH_GRENADE_ENTITY = register("flash_grenade", EntityType.Builder.<FlashGrenade>m_20704_(FlashGrenade::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    /** bf.projectile.FlashGrenade's fake gunfire is the decoy's behaviour, so both types build it. */
    public static final RegistryObject<EntityType<FlashGrenade>> DECOY_GRENADE_ENTITY = register("decoy_grenade", EntityType.Builder.<FlashGrenade>m_20704_(FlashGrenade::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<AmmoBagEntity>> AMMO_BAG_ENTITY = register("ammo_bag", EntityType.Builder.<AmmoBagEntity>m_20704_(AmmoBagEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.3F));
    public static final RegistryObject<EntityType<MedicalBag>> MEDICAL_BAG_ENTITY = register("medical_bag", EntityType.Builder.<MedicalBag>m_20704_(MedicalBag::new, MobCategory.MISC).m_20699_(0.5F, 0.3F));
    public static final RegistryObject<EntityType<AcidBallProjectile>> ACID_BALL_ENTITY = register("acid_ball", EntityType.Builder.<AcidBallProjectile>m_20704_(AcidBallProjectile::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<MolotovEntity>> FLAME_THROWER_FIRE = register("flame_thrower_fire", EntityType.Builder.<MolotovEntity>m_20704_(MolotovEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<ArtilleryProjectile>> ROCKET_ENTITY = register("rocket", EntityType.Builder.<ArtilleryProjectile>m_20704_(ArtilleryProjectile::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<ArtilleryShell>> AIRSTRIKE_ROCKET_ENTITY = register("airstrike_rocket", EntityType.Builder.<ArtilleryShell>m_20704_(ArtilleryShell::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<HeavyArtilleryShell>> PRECISION_AIRSTRIKE_ROCKET_ENTITY = register("precision_airstrike_rocket", EntityType.Builder.<HeavyArtilleryShell>m_20704_(HeavyArtilleryShell::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final RegistryObject<EntityType<BombEntity>> BOMB_ENTITY = register("bomb", EntityType.Builder.<BombEntity>m_20704_(BombEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.3F));

    // Scenery and helpers
    public static final RegistryObject<EntityType<CorpseEntity>> DEAD_CORPSE_ENTITY = register("dead_corpse", EntityType.Builder.<CorpseEntity>m_20704_(CorpseEntity::new, MobCategory.MISC).m_20699_(0.6F, 0.6F));
    // 0.5 tall, centred on the eyes as AttachedHeadEntity places it; wider than a player (0.6), so
    // a shot at the head meets the head before the body (BulletTrace takes the nearest hit).
    public static final RegistryObject<EntityType<AttachedHeadEntity>> HEAD_ENTITY = register("head", EntityType.Builder.<AttachedHeadEntity>m_20704_(AttachedHeadEntity::new, MobCategory.MISC).m_20699_(0.7F, 0.5F));
    public static final RegistryObject<EntityType<CustomEntity>> CAMERA_ENTITY = register("camera", EntityType.Builder.<CustomEntity>m_20704_(CustomEntity::new, MobCategory.MISC).m_20699_(0.1F, 0.1F));

    private ModEntities() {
    }

    /**
     * The type is built when Forge fills the entity registry, under the same name it is
     * registered with.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        return ENTITIES.register(name, () -> builder.m_20712_(name));
    }
}
