/*
 * Registers the mod's content with Forge: attribute sets for eight entity types, client particle
 * providers for twelve particle types, the map and decoration blocks, two block-entity types, and
 * block items for the blocks named in registerItems. Only registerEntityAttributes and
 * registerParticles carry @SubscribeEvent here, both at LOWEST priority. Blocks created in
 * registerBlocks reach the other two registry methods through ModBlocks fields, so those fields
 * must hold the registered blocks before registerBlockEntities or registerItems runs. The only
 * shared state written here is the pair of public static block-entity type fields, which stay null
 * until registerBlockEntities has run.
 */
package com.cyvovia.soldafen.common.registry;

import bf.bot.Bot;
import bf.dealer.AltPlayerRenderState;
import bf.human.Human;
import soldafen.entity.infected.InfectedEntity;
import soldafen.entity.infected.InfectedHound;
import soldafen.entity.infected.InfectedSpitter;
import soldafen.entity.infected.InfectedStalker;
import soldafen.entity.monkey.MonkeyBombEntity;
import particle.AcidParticleGroup;
import particle.AcidSplatParticle;
import particle.BloodParticle;
import particle.BloodSplatParticle;
import particle.FallingLeafParticle;
import particle.FarSmokeParticle;
import particle.GoreExplosionParticle;
import particle.GrenadeFlashParticle;
import particle.GrenadeSmokeParticle;
import particle.ImpactSmokeParticle;
import particle.LongGrenadeSmokeParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import app.block.BigCrateBlock;
import app.block.BotBarrierBlock;
import app.block.CeilingLightBlock;
import app.block.CrateBlock;
import app.block.CustomBlock;
import app.block.DoorBlock2;
import app.block.FlatDecalBlock;
import app.block.HedgehogBlock;
import app.block.MapBarrierBlock;
import app.block.MineFlagBlock;
import app.block.MineSignBlock;
import app.block.OilBarrelBlock;
import app.block.PassableBlock;
import app.block.PianoBlock;
import app.block.PlayerBarrierBlock;
import app.block.PowerLineBlock;
import app.block.PropBlock;
import app.block.RadarBlock;
import app.block.RadioBlock;
import app.block.SandbagBlock;
import app.block.StreetLampBlock;
import app.block.TankEngineBlock;
import app.block.ThornBlock;
import app.block.VehicleBlock;
import app.block.WaterloggedPostBlock;
import app.block.WaterloggedSlabBlock;
import app.block.WaterloggedWallBlock;
import bf.blockentity.CrateBigBlockEntity;
import bf.blockentity.RadarBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.RegistryEvent;
import java.util.Objects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

/**
 * Wires entity attribute builders and particle factories to their registered types
 * when the game sets up its content.
 */
public class SoldaFenRegistry {
    /**
     * Listener for Forge's attribute-creation event. With EventPriority.LOWEST, the bus calls it
     * after listeners of higher priority for the same event. Each put pairs one entity type with
     * the finished result of that entity class's static attribute method, read at the moment the
     * event fires. An entity type from ModEntities that is missing from this list gets no
     * attribute set from this method. Each of the eight types appears once here, so no type is
     * given two sets by this method.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // The (EntityType) (Object) pair widens whatever HUMAN_ENTITY.get() returns to Object and
        // then casts it to the raw EntityType, so javac accepts it whatever its generic type. A
        // value that is not an EntityType at runtime throws ClassCastException on this line,
        // before put is reached. m_22265_() is called on the value Human.createAttributes()
        // returns, and its result is what put stores for this type.
        event.put((EntityType) (Object) ModEntities.HUMAN_ENTITY.get(), Human.createAttributes().m_22265_());
        // Bot takes its set from Bot.createAttributes(), a separate static call, so changes to bot
        // attributes belong in that method. This line only binds the result to BOT_ENTITY, using
        // the same raw cast as the line above.
        event.put((EntityType) (Object) ModEntities.BOT_ENTITY.get(), Bot.createAttributes().m_22265_());
        // INFECTED_ENTITY uses InfectedEntity.createAttributes(). The hound, spitter and stalker
        // below call differently named methods (createAttributes2, createAttributes3 and
        // createAttributes4), so editing this method does not reach those three types through
        // these lines.
        event.put((EntityType) (Object) ModEntities.INFECTED_ENTITY.get(), InfectedEntity.createAttributes().m_22265_());
        // GUN_DEALER_ENTITY gets its attributes from AltPlayerRenderState.createAttributes(), a
        // class imported from bf.dealer. The holder name and the class name differ, so a search
        // for the dealer's attributes by holder name leads here. Any change to that method changes
        // this entity's set.
        event.put((EntityType) (Object) ModEntities.GUN_DEALER_ENTITY.get(), AltPlayerRenderState.createAttributes().m_22265_());
        // INFECTED_DOG_ENTITY is paired with InfectedHound.createAttributes2(). The suffixed name
        // is the one this line calls, so renaming that method, or switching this line to a plain
        // createAttributes, changes which set this type receives.
        event.put((EntityType) (Object) ModEntities.INFECTED_DOG_ENTITY.get(), InfectedHound.createAttributes2().m_22265_());
        // INFECTED_SPITTER_ENTITY takes the set returned by InfectedSpitter.createAttributes3(),
        // with m_22265_() applied just as on every other line of this method.
        event.put((EntityType) (Object) ModEntities.INFECTED_SPITTER_ENTITY.get(), InfectedSpitter.createAttributes3().m_22265_());
        // INFECTED_STALKER_ENTITY takes InfectedStalker.createAttributes4(). Each of the four
        // infected types names its own method, so each can carry a different set.
        event.put((EntityType) (Object) ModEntities.INFECTED_STALKER_ENTITY.get(), InfectedStalker.createAttributes4().m_22265_());
        // MONKEY_BOMB_ENTITY is the last put. Each put here names a different entity type, so
        // reordering these lines still pairs the same types with the same sets.
        event.put((EntityType) (Object) ModEntities.MONKEY_BOMB_ENTITY.get(), MonkeyBombEntity.createAttributes().m_22265_());
    }

    /**
     * Client-side listener, at LOWEST priority, for the event in which particle providers are
     * handed to the client. The event object itself is not read; every registration goes through
     * the client's own f_91061_ field. Each call pairs one ModParticles type, cast through Object
     * to the raw ParticleType, with a constructor reference. A particle type left out of this list
     * has no provider from this method.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerParticles(ParticleFactoryRegisterEvent event) {
        // Minecraft.m_91087_() is called once and its result kept in a local, so all twelve
        // registrations below go to the same f_91061_ object.
        Minecraft minecraft = Minecraft.m_91087_();
        // FAR_SMOKE_PARTICLE gets FarSmokeParticle.Factory::new. The constructor reference is
        // converted to the functional type that m_107378_ expects, so Factory needs a constructor
        // matching that type's single abstract method, or this line does not compile.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.FAR_SMOKE_PARTICLE.get(), FarSmokeParticle.Factory::new);
        // BLOOD_PARTICLE and BLOOD_SPLAT_PARTICLE below use two separate Factory classes, so
        // changing one class leaves the other type's provider as it is.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BLOOD_PARTICLE.get(), BloodParticle.Factory::new);
        // Second blood type, with its provider from BloodSplatParticle.Factory.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BLOOD_SPLAT_PARTICLE.get(), BloodSplatParticle.Factory::new);
        // FALLING_LEAF_PARTICLE gets FallingLeafParticle.Factory::new. As on every line here, the
        // cast through Object turns the held value into a raw ParticleType, and a value that is
        // not a ParticleType fails on this line with ClassCastException.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.FALLING_LEAF_PARTICLE.get(), FallingLeafParticle.Factory::new);
        // Unlike its neighbours, the reference for ACID_PARTICLE names the constructor of
        // AcidParticleGroup.AcidParticle, a class nested in AcidParticleGroup, rather than a
        // nested Factory. That constructor must therefore fit the same functional type that the
        // Factory constructors fit.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.ACID_PARTICLE.get(), AcidParticleGroup.AcidParticle::new);
        // ACID_SPLAT_PARTICLE gets its own AcidSplatParticle.Factory, separate from the acid
        // particle's constructor above.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.ACID_SPLAT_PARTICLE.get(), AcidSplatParticle.Factory::new);
        // Two particle types share one provider class, so bullet and blood impact smoke always
        // look and behave the same. Changing ImpactSmokeParticle.Factory changes both.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BULLET_IMPACT_SMOKE.get(), ImpactSmokeParticle.Factory::new);
        // Second use of ImpactSmokeParticle.Factory::new, this time for BLOOD_IMPACT_SMOKE.
        // Removing or changing only this line leaves the provider for BULLET_IMPACT_SMOKE as it
        // is.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.BLOOD_IMPACT_SMOKE.get(), ImpactSmokeParticle.Factory::new);
        // GRENADE_FLASH_PARTICLE gets GrenadeFlashParticle.Factory::new.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.GRENADE_FLASH_PARTICLE.get(), GrenadeFlashParticle.Factory::new);
        // GRENADE_SMOKE_PARTICLE and LONG_GRENADE_SMOKE_PARTICLE below use separate Factory
        // classes, unlike the two impact smoke types above, so editing one class does not change
        // the other type.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.GRENADE_SMOKE_PARTICLE.get(), GrenadeSmokeParticle.Factory::new);
        // The provider for LONG_GRENADE_SMOKE_PARTICLE comes from
        // LongGrenadeSmokeParticle.Factory.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.LONG_GRENADE_SMOKE_PARTICLE.get(), LongGrenadeSmokeParticle.Factory::new);
        // GORE_EXPLOSION_PARTICLE is the last type registered here. A new ModParticles type needs
        // its own line like these, or it gets no provider from this method.
        minecraft.f_91061_.m_107378_((ParticleType) (Object) ModParticles.GORE_EXPLOSION_PARTICLE.get(), GoreExplosionParticle.Factory::new);
    }

    /*
     * Holds the two registration callbacks for this package. registerBlocks fills the block registry
     * and registerBlockEntities fills the block-entity registry.
     * Other code reaches the blocks through the ModBlocks holders, and the two block-entity types
     * through RADAR_BLOCK_ENTITY and CRATE_BIG_BLOCK_ENTITY. The two methods share
     * the names german_radar and crate_big_open, each used once for a block and once for a block
     * entity type. Keep those strings and the matching ModBlocks fields in step when either side
     * changes.
     */

    // Map blocks use a hardness of -1 so players cannot break them.
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        // All arguments are evaluated before registerAll is entered, so every block is built and
        // named first, and a constructor that throws ends this call before any of its blocks is
        // registered. The four barrier blocks take no properties here; every other chain starts
        // with m_60939_ and passes -1.0F and 3600000.0F to m_60913_. The chains then differ:
        // m_60977_() appears only on the three radios, m_60918_ only on mud and mud_dark, and the
        // m_60953_ lambdas ignore their state and return a constant, 12 for street_lamp and
        // bunker_light, 6 for desk_lamp and 8 for ceiling_light.
        event.getRegistry().registerAll(
            new MapBarrierBlock().setRegistryName("map_barrier"),
            new PassableBlock().setRegistryName("map_barrier_solid"),
            new BotBarrierBlock().setRegistryName("map_barrier_bots"),
            new PlayerBarrierBlock().setRegistryName("map_barrier_players"),
            new PowerLineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("power_line"),
            new CrateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate1"),
            new CrateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate2"),
            new CrateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_black1"),
            new CrateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_black2"),
            new WaterloggedSlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_open1"),
            new WaterloggedSlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_open2"),
            new WaterloggedSlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_black_open1"),
            new WaterloggedSlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_black_open2"),
            new SandbagBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sandbag"),
            new SandbagBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sandbag_snow"),
            new SandbagBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sandbag_green"),
            new CrateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("small_crate"),
            new WaterloggedSlabBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("small_crate_open"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("bronze_horse_statue"),
            new OilBarrelBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("oil_barrel_red"),
            new OilBarrelBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("oil_barrel_white"),
            new OilBarrelBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("oil_barrel_black"),
            new OilBarrelBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("oil_barrel_green"),
            new WaterloggedPostBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("telephone"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_telephone"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_telephone_black"),
            new RadioBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60977_()).setRegistryName("radio_civilian"),
            new RadioBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60977_()).setRegistryName("radio_german"),
            new RadioBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60977_()).setRegistryName("radio_american"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("shop_wall_sign_7"),
            new StreetLampBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_().m_60953_(blockState -> 12)).setRegistryName("street_lamp"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_().m_60953_(blockState -> 6)).setRegistryName("desk_lamp"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("desk_microphone"),
            new CeilingLightBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_().m_60953_(blockState -> 8)).setRegistryName("ceiling_light"),
            new ThornBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("barbed_wire_end"),
            new ThornBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("barbed_wire_mid"),
            new ThornBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("barbed_wire_mid_cross"),
            new MineFlagBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("mine_flag"),
            new MineSignBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("mine_sign_0"),
            new MineSignBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("mine_sign_1"),
            new MineSignBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("mine_sign_small_0"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("military_document_one"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("military_document_few"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("military_document_stack"),
            new PianoBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("piano"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_bricks_0"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_bricks_1"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_bricks_2"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_bricks_3"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stones_0"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stones_1"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stones_2"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stones_3"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stone_bricks_0"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stone_bricks_1"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stone_bricks_2"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("rubble_stone_bricks_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_samurai"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_().m_60953_((blockState) -> 12)).setRegistryName("bunker_light"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("marble_railing"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_postbox"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("watering_can"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("bird_crow"),
            new RadarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("german_radar"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("german_radar_object"),
            new BigCrateBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("crate_big_open"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("suitcases_0"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("suitcases_1"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("suitcases_2"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("suitcases_3"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("suitcases_4"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("suitcases_5"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("grid"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("grid_broken"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("rod_0"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("rod_1"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("rod_2"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("rod_3"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("rod_4"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("rod_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_left"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_right"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_brown"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_brown_left"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_brown_right"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_white"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_white_left"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("window_shutters_white_right"),
            new HedgehogBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("hedgehog"),
            new HedgehogBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("hedgehog_mossy"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("tank_shells"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_wire_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_wire_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_wire_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_wire_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_wire_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_().m_60910_()).setRegistryName("wall_wire_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_8"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_9"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_10"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_11"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_12"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_13"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_shop_sign_france_14"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_decal_bulletholes_8"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("floor_decal_grate"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("floor_decal_manhole"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("book_open_red"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("book_open_green"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("book_open_blue"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("book_closed_red"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("book_closed_green"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("book_closed_blue"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_leaning_0"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_leaning_1"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_leaning_2"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_leaning_3"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_leaning_4"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_pile_0"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_pile_1"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_pile_2"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_pile_3"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_single_0"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_single_1"),
            new FlatDecalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76272_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("plank_single_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flower_box_poppies"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flower_box_azure_bluet"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flower_box_dandelions"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flower_box_sweet_berry_bush"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flower_box_sweet_berry_bush_grown"),
            new PropBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("food_french_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_france"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_france_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_germany"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_germany_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_japan"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_japan_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_japan_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_japan_2_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_poland"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_poland_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_russia"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_russia_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_italy"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_italy_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_netherlands"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_netherlands_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_us"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_flag_us_ripped"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_ger_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_ger_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_ger_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_ger_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_ger_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_ger_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_fr_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_fr_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_fr_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_fr_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_fr_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_fr_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_rus_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_rus_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_rus_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_rus_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_rus_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_rus_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_pol_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_pol_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_pol_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_pol_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_pol_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_pol_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_gb_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_gb_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_gb_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_gb_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_gb_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_gb_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_jap_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_jap_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_jap_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_jap_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_jap_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_jap_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_us_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_us_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_us_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_us_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_us_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_poster_us_5"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sherman_tank"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sherman_tank_destroyed"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sherman_tank_british"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("sherman_tank_british_destroyed"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("panzeriv_tank"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("panzeriv_tank_desert"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("panzeriv_tank_destroyed"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("panzeriv_tank_snow"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("willys_jeep"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("willys_jeep_2"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("kubel"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("chiha_tank"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("chiha_tank_destroyed"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("kurogane"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("zero_plane"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("black_plane"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flak88_shield"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flak88_shield_destroyed"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flak88_noshield"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("flak88_noshield_destroyed"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_shield"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_shield_destroyed"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_noshield"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_noshield_destroyed"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_shield_army"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_shield_destroyed_army"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_noshield_army"),
            new CustomBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("type96_noshield_destroyed_army"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("t34_tank"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("lancia_1zm"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_ahn"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_ahn_black"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_ahn_blue"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_novaquatre"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_novaquatre_black"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_novaquatre_blue"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_novaquatre_gray"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_novaquatre_wehrmacht"),
            new VehicleBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("renault_novaquatre_white"),
            new TankEngineBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("tiger_tank"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_8"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_9"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_11_civilian_10"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_8"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_9"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_civilian_10"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_8"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_9"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_german_10"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_8"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_9"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_japanese_10"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_scotteh"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_madman"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("frame_14_warmonger"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wooden_target"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_bootcamp_reception"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_bootcamp_a"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_bootcamp_b"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_bootcamp_c"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_bootcamp_d"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_bootcamp_e"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_0"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_1"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_2"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_3"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_4"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_5"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_6"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_7"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_8"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_9"),
            new WaterloggedWallBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(-1.0F, 3600000.0F).m_60993_().m_60955_()).setRegistryName("wall_sign_10"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("bricks_fancy_0"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("bricks_fancy_1"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("bricks_fancy_2"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("bricks_fancy_3"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60918_(SoundType.f_154672_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("mud"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60918_(SoundType.f_154672_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("mud_dark"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_0"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_1"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_2"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_3"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_4"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_5"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_6"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_bricks_fancy_7"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_0"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_1"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_2"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_3"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_4"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_5"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_6"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_7"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_8"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_9"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("stone_fancy_10"),
            new Block(BlockBehaviour.Properties.m_60939_(Material.f_76317_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("wet_sand"),
            new DoorBlock2(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("door_wooden_green"),
            new DoorBlock2(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(-1.0F, 3600000.0F).m_60993_()).setRegistryName("door_wooden_blue")
        );
    }

    /**
     * Registers the block entity types that pair with two of the blocks created in registerBlocks.
     * Forge fires the block registry event before this one, so those blocks have already been
     * registered when this method runs. Like registerBlocks, every call builds new type objects
     * and registers them under fixed names, so it is meant to run once per registry event. A
     * second run would present german_radar and crate_big_open to the same registry again. The
     * types are kept in the two fields below, where the block entities' constructors and the
     * client's renderer registration find them.
     */
    public static BlockEntityType<RadarBlockEntity> RADAR_BLOCK_ENTITY;
    /**
     * Holds the crate type that registerBlockEntities builds for ModBlocks.CRATE_BIG_OPEN. Like
     * RADAR_BLOCK_ENTITY above, it is public, static and not final, and it stays null until that
     * method runs. Each further call replaces it with a new object, so code that reads it before
     * the first call sees null.
     */
    public static BlockEntityType<CrateBigBlockEntity> CRATE_BIG_BLOCK_ENTITY;

    /**
     * Builds both types first and stores them in the static fields, then names them and hands
     * those same objects to the registry in a single registerAll call. Because the fields are
     * assigned before registration, a failure inside registerAll leaves them pointing at types
     * that were not registered.
     */
    public static void registerBlockEntities(RegistryEvent.Register<BlockEntityType<?>> event) {
        // The builder gets a lambda that creates a new RadarBlockEntity from the position and
        // state it is given, with ModBlocks.GERMAN_RADAR as the block argument. That field is read
        // now, so the block it holds at this moment is the one tied to this type. m_58966_(null)
        // then yields the BlockEntityType stored in the field.
        RADAR_BLOCK_ENTITY = BlockEntityType.Builder.m_155273_((pWorldPosition, pBlockState) -> new RadarBlockEntity(pWorldPosition, pBlockState), ModBlocks.GERMAN_RADAR)
                .m_58966_(null);
        // Same pattern as the radar type: a lambda that constructs a CrateBigBlockEntity from the
        // given position and state, bound to whatever ModBlocks.CRATE_BIG_OPEN holds when this
        // line runs. The CrateBigBlockEntity constructor must take those two arguments in that
        // order.
        CRATE_BIG_BLOCK_ENTITY = BlockEntityType.Builder.m_155273_((pWorldPosition, pBlockState) -> new CrateBigBlockEntity(pWorldPosition, pBlockState), ModBlocks.CRATE_BIG_OPEN)
                .m_58966_(null);
        // setRegistryName is called on the stored objects and returns them, so the values
        // registered here and the values in RADAR_BLOCK_ENTITY and CRATE_BIG_BLOCK_ENTITY are the
        // same instances. Block-entity types and blocks live in different registries, so sharing
        // the strings german_radar and crate_big_open with blocks does not make the names collide.
        event.getRegistry().registerAll(
            RADAR_BLOCK_ENTITY.setRegistryName("german_radar"),
            CRATE_BIG_BLOCK_ENTITY.setRegistryName("crate_big_open")
        );
    }

    /**
     * Registers the block items for the game's blocks, each created with the block and a
     * properties object that sets its creative tab.
     */
    public static void registerItems(RegistryEvent.Register<Item> register) {
        // Arguments are evaluated first, so every block's registry name is read before any item is
        // registered. A ModBlocks field that is null, or a block with no registry name, throws
        // NullPointerException here, and then this call registers nothing. Each item takes its
        // block's full name object rather than a string, so item and block share namespace and
        // path. ModItemGroups.BLOCKS is the default; POSTERS holds the wall posters, VEHICLES the
        // entries from SHERMAN_TANK through TIGER_TANK, and FRAMES the frames plus WALL_SIGN_0 to
        // WALL_SIGN_10. The bootcamp signs and WOODEN_TARGET stay in BLOCKS.
        register.getRegistry().registerAll(
                new BlockItem(ModBlocks.MAP_BARRIER, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER.getRegistryName())),
                new BlockItem(ModBlocks.MAP_BARRIER_SOLID, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER_SOLID.getRegistryName())),
                new BlockItem(ModBlocks.MAP_BARRIER_BOTS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER_BOTS.getRegistryName())),
                new BlockItem(ModBlocks.MAP_BARRIER_PLAYERS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MAP_BARRIER_PLAYERS.getRegistryName())),
                new BlockItem(ModBlocks.POWER_LINE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.POWER_LINE.getRegistryName())),
                new BlockItem(ModBlocks.CRATE1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE2.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK2.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_OPEN1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_OPEN1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_OPEN2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_OPEN2.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK_OPEN1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK_OPEN1.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BLACK_OPEN2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BLACK_OPEN2.getRegistryName())),
                new BlockItem(ModBlocks.SANDBAG, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SANDBAG.getRegistryName())),
                new BlockItem(ModBlocks.SANDBAG_SNOW, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SANDBAG_SNOW.getRegistryName())),
                new BlockItem(ModBlocks.SANDBAG_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SANDBAG_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.SMALL_CRATE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SMALL_CRATE.getRegistryName())),
                new BlockItem(ModBlocks.SMALL_CRATE_OPEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SMALL_CRATE_OPEN.getRegistryName())),
                new BlockItem(ModBlocks.BRONZE_HORSE_STATUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRONZE_HORSE_STATUE.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_RED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_RED.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_WHITE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_WHITE.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_BLACK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.OIL_BARREL_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.OIL_BARREL_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.TELEPHONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TELEPHONE.getRegistryName())),
                new BlockItem(ModBlocks.WALL_TELEPHONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_TELEPHONE.getRegistryName())),
                new BlockItem(ModBlocks.WALL_TELEPHONE_BLACK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_TELEPHONE_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.RADIO_CIVILIAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RADIO_CIVILIAN.getRegistryName())),
                new BlockItem(ModBlocks.RADIO_GERMAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RADIO_GERMAN.getRegistryName())),
                new BlockItem(ModBlocks.RADIO_AMERICAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RADIO_AMERICAN.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_0.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_1.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_2.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_3.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_4.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_5.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_6.getRegistryName())),
                new BlockItem(ModBlocks.SHOP_WALL_SIGN_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHOP_WALL_SIGN_7.getRegistryName())),
                new BlockItem(ModBlocks.STREET_LAMP, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STREET_LAMP.getRegistryName())),
                new BlockItem(ModBlocks.DESK_LAMP, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DESK_LAMP.getRegistryName())),
                new BlockItem(ModBlocks.DESK_MICROPHONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DESK_MICROPHONE.getRegistryName())),
                new BlockItem(ModBlocks.CEILING_LIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CEILING_LIGHT.getRegistryName())),
                new BlockItem(ModBlocks.BARBED_WIRE_END, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BARBED_WIRE_END.getRegistryName())),
                new BlockItem(ModBlocks.BARBED_WIRE_MID, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BARBED_WIRE_MID.getRegistryName())),
                new BlockItem(ModBlocks.BARBED_WIRE_MID_CROSS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BARBED_WIRE_MID_CROSS.getRegistryName())),
                new BlockItem(ModBlocks.MINE_FLAG, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_FLAG.getRegistryName())),
                new BlockItem(ModBlocks.MINE_SIGN_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_SIGN_0.getRegistryName())),
                new BlockItem(ModBlocks.MINE_SIGN_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_SIGN_1.getRegistryName())),
                new BlockItem(ModBlocks.MINE_SIGN_SMALL_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MINE_SIGN_SMALL_0.getRegistryName())),
                new BlockItem(ModBlocks.MILITARY_DOCUMENT_ONE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MILITARY_DOCUMENT_ONE.getRegistryName())),
                new BlockItem(ModBlocks.MILITARY_DOCUMENT_FEW, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MILITARY_DOCUMENT_FEW.getRegistryName())),
                new BlockItem(ModBlocks.MILITARY_DOCUMENT_STACK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MILITARY_DOCUMENT_STACK.getRegistryName())),
                new BlockItem(ModBlocks.PIANO, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PIANO.getRegistryName())),
                new BlockItem(ModBlocks.BUNKER_LIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BUNKER_LIGHT.getRegistryName())),
                new BlockItem(ModBlocks.MARBLE_RAILING, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MARBLE_RAILING.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTBOX, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTBOX.getRegistryName())),
                new BlockItem(ModBlocks.WATERING_CAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WATERING_CAN.getRegistryName())),
                new BlockItem(ModBlocks.BIRD_CROW, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BIRD_CROW.getRegistryName())),
                new BlockItem(ModBlocks.GERMAN_RADAR, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GERMAN_RADAR.getRegistryName())),
                new BlockItem(ModBlocks.GERMAN_RADAR_OBJECT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GERMAN_RADAR_OBJECT.getRegistryName())),
                new BlockItem(ModBlocks.CRATE_BIG_OPEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CRATE_BIG_OPEN.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_0.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_1.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_2.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_3.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_4.getRegistryName())),
                new BlockItem(ModBlocks.SUITCASES_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SUITCASES_5.getRegistryName())),
                new BlockItem(ModBlocks.GRID, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GRID.getRegistryName())),
                new BlockItem(ModBlocks.GRID_BROKEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.GRID_BROKEN.getRegistryName())),
                new BlockItem(ModBlocks.ROD_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_0.getRegistryName())),
                new BlockItem(ModBlocks.ROD_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_1.getRegistryName())),
                new BlockItem(ModBlocks.ROD_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_2.getRegistryName())),
                new BlockItem(ModBlocks.ROD_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_3.getRegistryName())),
                new BlockItem(ModBlocks.ROD_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_4.getRegistryName())),
                new BlockItem(ModBlocks.ROD_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ROD_5.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_0.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_1.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_2.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_BRICKS_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_BRICKS_3.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_0.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_1.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_2.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONES_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONES_3.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_0.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_1.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_2.getRegistryName())),
                new BlockItem(ModBlocks.RUBBLE_STONE_BRICKS_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RUBBLE_STONE_BRICKS_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SAMURAI, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SAMURAI.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_LEFT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_LEFT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_RIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_RIGHT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_BROWN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_BROWN.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_BROWN_LEFT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_BROWN_LEFT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_BROWN_RIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_BROWN_RIGHT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_WHITE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_WHITE.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_WHITE_LEFT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_WHITE_LEFT.getRegistryName())),
                new BlockItem(ModBlocks.WINDOW_SHUTTERS_WHITE_RIGHT, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WINDOW_SHUTTERS_WHITE_RIGHT.getRegistryName())),
                new BlockItem(ModBlocks.HEDGEHOG, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.HEDGEHOG.getRegistryName())),
                new BlockItem(ModBlocks.HEDGEHOG_MOSSY, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.HEDGEHOG_MOSSY.getRegistryName())),
                new BlockItem(ModBlocks.TANK_SHELLS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TANK_SHELLS.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_WIRE_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_WIRE_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_6.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_7.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_8, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_8.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_9, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_9.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_10, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_10.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_11, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_11.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_12, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_12.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_13, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_13.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SHOP_SIGN_FRANCE_14, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SHOP_SIGN_FRANCE_14.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_6.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_7.getRegistryName())),
                new BlockItem(ModBlocks.WALL_DECAL_BULLETHOLES_8, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_DECAL_BULLETHOLES_8.getRegistryName())),
                new BlockItem(ModBlocks.FLOOR_DECAL_GRATE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOOR_DECAL_GRATE.getRegistryName())),
                new BlockItem(ModBlocks.FLOOR_DECAL_MANHOLE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOOR_DECAL_MANHOLE.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_OPEN_RED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_OPEN_RED.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_OPEN_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_OPEN_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_OPEN_BLUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_OPEN_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_CLOSED_RED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_CLOSED_RED.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_CLOSED_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_CLOSED_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.BOOK_CLOSED_BLUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BOOK_CLOSED_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_0.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_1.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_2.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_3.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_LEANING_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_LEANING_4.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_0.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_1.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_2.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_PILE_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_PILE_3.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_SINGLE_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_SINGLE_0.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_SINGLE_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_SINGLE_1.getRegistryName())),
                new BlockItem(ModBlocks.PLANK_SINGLE_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PLANK_SINGLE_2.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_POPPIES, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_POPPIES.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_AZURE_BLUET, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_AZURE_BLUET.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_DANDELIONS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_DANDELIONS.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH.getRegistryName())),
                new BlockItem(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH_GROWN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLOWER_BOX_SWEET_BERRY_BUSH_GROWN.getRegistryName())),
                new BlockItem(ModBlocks.FOOD_FRENCH_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FOOD_FRENCH_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_FRANCE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_FRANCE.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_FRANCE_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_FRANCE_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_GERMANY, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_GERMANY.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_GERMANY_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_GERMANY_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_JAPAN_2_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_JAPAN_2_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_POLAND, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_POLAND.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_POLAND_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_POLAND_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_RUSSIA, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_RUSSIA.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_RUSSIA_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_RUSSIA_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_ITALY, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_ITALY.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_ITALY_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_ITALY_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_NETHERLANDS, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_NETHERLANDS.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_NETHERLANDS_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_NETHERLANDS_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_US, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_US.getRegistryName())),
                new BlockItem(ModBlocks.WALL_FLAG_US_RIPPED, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_FLAG_US_RIPPED.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GER_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GER_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_FR_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_FR_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_RUS_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_RUS_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_POL_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_POL_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_GB_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_GB_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_JAP_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_JAP_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_0, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_1, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_2, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_3, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_4, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_POSTER_US_5, new Item.Properties().m_41491_(ModItemGroups.POSTERS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_POSTER_US_5.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK_BRITISH, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK_BRITISH.getRegistryName())),
                new BlockItem(ModBlocks.SHERMAN_TANK_BRITISH_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.SHERMAN_TANK_BRITISH_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK_DESERT, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK_DESERT.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.PANZERIV_TANK_SNOW, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.PANZERIV_TANK_SNOW.getRegistryName())),
                new BlockItem(ModBlocks.WILLYS_JEEP, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WILLYS_JEEP.getRegistryName())),
                new BlockItem(ModBlocks.WILLYS_JEEP_2, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WILLYS_JEEP_2.getRegistryName())),
                new BlockItem(ModBlocks.KUBEL, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.KUBEL.getRegistryName())),
                new BlockItem(ModBlocks.CHIHA_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CHIHA_TANK.getRegistryName())),
                new BlockItem(ModBlocks.CHIHA_TANK_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.CHIHA_TANK_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.KUROGANE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.KUROGANE.getRegistryName())),
                new BlockItem(ModBlocks.ZERO_PLANE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.ZERO_PLANE.getRegistryName())),
                new BlockItem(ModBlocks.BLACK_PLANE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BLACK_PLANE.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_SHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_SHIELD.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_SHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_SHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_NOSHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_NOSHIELD.getRegistryName())),
                new BlockItem(ModBlocks.FLAK88_NOSHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FLAK88_NOSHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD_DESTROYED, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD_DESTROYED.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_SHIELD_DESTROYED_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_SHIELD_DESTROYED_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.TYPE96_NOSHIELD_DESTROYED_ARMY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TYPE96_NOSHIELD_DESTROYED_ARMY.getRegistryName())),
                new BlockItem(ModBlocks.T34_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.T34_TANK.getRegistryName())),
                new BlockItem(ModBlocks.LANCIA_1ZM, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.LANCIA_1ZM.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_AHN, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_AHN.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_AHN_BLACK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_AHN_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_AHN_BLUE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_AHN_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_BLACK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_BLACK.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_BLUE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_BLUE.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_GRAY, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_GRAY.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_WEHRMACHT, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_WEHRMACHT.getRegistryName())),
                new BlockItem(ModBlocks.RENAULT_NOVAQUATRE_WHITE, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.RENAULT_NOVAQUATRE_WHITE.getRegistryName())),
                new BlockItem(ModBlocks.TIGER_TANK, new Item.Properties().m_41491_(ModItemGroups.VEHICLES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.TIGER_TANK.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_11_CIVILIAN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_11_CIVILIAN_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_CIVILIAN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_CIVILIAN_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_GERMAN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_GERMAN_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_0.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_1.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_2.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_3.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_4.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_5.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_6.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_7.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_8.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_9.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_JAPANESE_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_JAPANESE_10.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_SCOTTEH, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_SCOTTEH.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_MADMAN, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_MADMAN.getRegistryName())),
                new BlockItem(ModBlocks.FRAME_14_WARMONGER, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.FRAME_14_WARMONGER.getRegistryName())),
                new BlockItem(ModBlocks.WOODEN_TARGET, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WOODEN_TARGET.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_RECEPTION, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_RECEPTION.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_A, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_A.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_B, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_B.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_C, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_C.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_D, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_D.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_BOOTCAMP_E, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_BOOTCAMP_E.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_0, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_0.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_1, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_1.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_2, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_2.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_3, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_3.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_4, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_4.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_5, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_5.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_6, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_6.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_7, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_7.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_8, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_8.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_9, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_9.getRegistryName())),
                new BlockItem(ModBlocks.WALL_SIGN_10, new Item.Properties().m_41491_(ModItemGroups.FRAMES))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WALL_SIGN_10.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_0.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_1.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_2.getRegistryName())),
                new BlockItem(ModBlocks.BRICKS_FANCY_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.BRICKS_FANCY_3.getRegistryName())),
                new BlockItem(ModBlocks.MUD, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MUD.getRegistryName())),
                new BlockItem(ModBlocks.MUD_DARK, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.MUD_DARK.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_0.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_1.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_2.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_3.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_4.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_5.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_6.getRegistryName())),
                new BlockItem(ModBlocks.STONE_BRICKS_FANCY_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_BRICKS_FANCY_7.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_0, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_0.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_1, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_1.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_2, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_2.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_3, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_3.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_4, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_4.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_5, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_5.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_6, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_6.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_7, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_7.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_8, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_8.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_9, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_9.getRegistryName())),
                new BlockItem(ModBlocks.STONE_FANCY_10, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.STONE_FANCY_10.getRegistryName())),
                new BlockItem(ModBlocks.WET_SAND, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.WET_SAND.getRegistryName())),
                new BlockItem(ModBlocks.DOOR_WOODEN_GREEN, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DOOR_WOODEN_GREEN.getRegistryName())),
                new BlockItem(ModBlocks.DOOR_WOODEN_BLUE, new Item.Properties().m_41491_(ModItemGroups.BLOCKS))
                        .setRegistryName(Objects.requireNonNull(ModBlocks.DOOR_WOODEN_BLUE.getRegistryName()))
        );
    }
}
