package com.cyvovia.soldafen;

import app.client.events.CameraShakeHandler;
import app.client.events.ChatHandler;
import app.client.events.ClientTickHandler;
import app.client.events.ExplosionHandler;
import app.client.events.FogHandler;
import app.client.events.GameTypeHandler;
import app.client.events.HudRenderHandler;
import app.client.events.InteractionHandler;
import app.client.events.JumpHandler;
import app.client.events.LivingRenderHandler;
import app.client.events.LoadingScreenOverlay;
import app.client.events.OverlayHandler;
import app.client.events.RenderLevelHandler;
import app.client.events.ScreenHandler;
import app.client.events.SelectionHandler;
import app.client.events.SoundFilterHandler;
import app.crosshair.ClientContext;
import app.entity.render.CorpseRenderer;
import app.entity.render.EmptyRenderer;
import app.entity.render.FlameRenderer;
import app.entity.render.MonkeyBombRenderer;
import app.gamemode.GameManager;
import app.lobby.NetworkHandler;
import app.model.backpack.BackpackModel;
import app.network.HeldItemActionPacket;
import app.network.PacketHandler;
import app.util.PlayerRendererInjector;
import bf.blockrender.ItemBlockRenderer;
import bf.blockrender.RadarBlockRenderer;
import bf.bomb2.BombItemRenderer;
import bf.cloud.stats.PacketRegistry;
import bf.gun.GunTicker;
import bf.ticker.CacheUpdater;
import bf.matchmaking.MatchManager;
import bf.mob.ArmoredRenderer;
import bf.mob.DogRenderer;
import bf.mob.InfectedRenderer;
import bf.mob.SoldierRenderer;
import bf.mob.VariantRenderer;
import bf.supply.AmmoBagRenderer;
import bf.supply.MedicalBagRenderer;
import com.cyvovia.soldafen.common.registry.ClientRegistry;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.cyvovia.soldafen.common.registry.SoldaFenRegistry;
import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.ClientPlayerChangeGameTypeEvent;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.DrawSelectionEvent;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.client.event.sound.SoundEvent;
import org.lwjgl.glfw.GLFW;
import render.layer.InfectedEyesLayer;
import render.layer.SoldierLayer;
import soldafen.client.entity.DroppedItemRenderer;
import soldafen.client.entity.ItemEntityRenderer;
import soldafen.handler.AttackHandler;
import soldafen.handler.BlockHandler;
import soldafen.handler.DamageHandler;
import soldafen.handler.DeathHandler;
import soldafen.handler.DropsHandler;
import soldafen.handler.ExperienceDropHandler;
import soldafen.handler.KnockbackHandler;
import soldafen.handler.LivingUpdateHandler;
import soldafen.handler.LoginHandler;
import soldafen.handler.LogoutHandler;
import soldafen.handler.PickupHandler;
import soldafen.handler.ProjectileHandler;
import soldafen.handler.RespawnHandler;
import soldafen.handler.TickHandler;
import soldafen.handler.TossHandler;
import soldafen.handler.TrampleHandler;
import soldafen.server.events.GamemodeCommandHandler;
import soldafen.server.events.PlayerLoginHandler;
import soldafen.server.events.PlayerLogoutHandler;
import soldafen.server.events.PlayerSaveHandler;
import soldafen.server.events.PlayerTickHandler;
import soldafen.server.events.RightClickBlockHandler;
import soldafen.server.events.ServerTickHandler;

/**
 * The mod's start: Forge constructs this class and it registers what nothing else registers: the
 * deferred registers, the registry listeners, the packet channels, the event handlers of each side,
 * the client's renderers and, on server start, the game manager and the root command.
 */
@Mod(SoldaFen.MOD_ID)
public class SoldaFen {
    public static final String MOD_ID = "bf";
    // Saved games, settings and caches live below this folder of the game directory.
    public static final String FOLDER_LOCATION = "bf/";
    // The side is known before any mod class loads, so this holds during static initialisation too.
    private static final boolean CLIENT = FMLEnvironment.dist == Dist.CLIENT;

    private static MinecraftServer minecraftServer;
    private static GameManager gameManager;
    private static MatchManager serverManager;

    public SoldaFen() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;

        ModItems.ITEMS.register(modBus);
        ModSounds.SOUND_EVENTS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModParticles.PARTICLES.register(modBus);
        modBus.addGenericListener(Block.class, SoldaFenRegistry::registerBlocks);
        modBus.addGenericListener(Item.class, SoldaFenRegistry::registerItems);
        modBus.addGenericListener(BlockEntityType.class, SoldaFenRegistry::registerBlockEntities);
        listen(modBus, EventPriority.LOWEST, EntityAttributeCreationEvent.class, SoldaFenRegistry::registerEntityAttributes);
        listen(modBus, FMLCommonSetupEvent.class, event -> this.commonSetup());

        listen(forgeBus, ServerStartingEvent.class, event -> this.serverStarting(event.getServer()));
        listen(forgeBus, ServerStoppingEvent.class, event -> this.serverStopping());
        listen(forgeBus, RegisterCommandsEvent.class, this::registerCommands);

        // Match rules, deaths, drops and player data: both sides.
        listen(forgeBus, LivingAttackEvent.class, new AttackHandler()::onLivingAttack);
        listen(forgeBus, LivingDamageEvent.class, new DamageHandler()::onLivingDamage);
        listen(forgeBus, LivingDeathEvent.class, new DeathHandler()::onLivingDeath);
        listen(forgeBus, LivingDropsEvent.class, new DropsHandler()::onLivingDrops);
        listen(forgeBus, LivingExperienceDropEvent.class, new ExperienceDropHandler()::onExperienceDrop);
        listen(forgeBus, LivingKnockBackEvent.class, new KnockbackHandler()::onKnockBack);
        BlockHandler blockHandler = new BlockHandler();
        listen(forgeBus, BlockEvent.BreakEvent.class, blockHandler::onBlockBreak);
        listen(forgeBus, BlockEvent.EntityPlaceEvent.class, blockHandler::onEntityPlace);
        listen(forgeBus, EntityItemPickupEvent.class, new PickupHandler()::onItemPickup);
        listen(forgeBus, ItemTossEvent.class, new TossHandler()::onItemToss);
        listen(forgeBus, BlockEvent.FarmlandTrampleEvent.class, new TrampleHandler()::onFarmlandTrample);
        listen(forgeBus, ProjectileImpactEvent.class, new ProjectileHandler()::onProjectileImpact);
        listen(forgeBus, PlayerEvent.PlayerRespawnEvent.class, new RespawnHandler()::onPlayerRespawn);
        listen(forgeBus, PlayerEvent.PlayerLoggedInEvent.class, new LoginHandler()::onPlayerLoggedIn);
        listen(forgeBus, PlayerEvent.PlayerLoggedOutEvent.class, new LogoutHandler()::onPlayerLoggedOut);
        listen(forgeBus, TickEvent.PlayerTickEvent.class, new TickHandler()::onPlayerTick);
        listen(forgeBus, LivingEvent.LivingUpdateEvent.class, new LivingUpdateHandler()::onLivingUpdate);
        listen(forgeBus, ServerChatEvent.class, SoldaFen::onServerChat);

        if (CLIENT) {
            listen(modBus, FMLClientSetupEvent.class, event -> this.clientSetup());
            listen(modBus, EventPriority.LOWEST, ParticleFactoryRegisterEvent.class, SoldaFenRegistry::registerParticles);
            registerClientHandlers(forgeBus);
        } else {
            registerServerHandlers(forgeBus);
        }
    }

    /**
     * The dedicated server's part of the matches. A client host's integrated server, which plays that
     * part, registers them too; only the server's player ticks and block clicks reach them there.
     */
    public static void registerServerHandlers(IEventBus forgeBus) {
        serverManager = MatchManager.getInstance();
        listen(forgeBus, CommandEvent.class, new GamemodeCommandHandler()::onCommand);
        listen(forgeBus, PlayerEvent.PlayerLoggedInEvent.class, new PlayerLoginHandler()::onPlayerLoggedIn);
        listen(forgeBus, PlayerEvent.PlayerLoggedOutEvent.class, new PlayerLogoutHandler()::onPlayerLoggedOut);
        listen(forgeBus, PlayerEvent.SaveToFile.class, new PlayerSaveHandler()::onSaveToFile);
        PlayerTickHandler playerTick = new PlayerTickHandler();
        listen(forgeBus, TickEvent.PlayerTickEvent.class, event -> { if (event.player instanceof ServerPlayer) playerTick.onPlayerTick(event); });
        RightClickBlockHandler rightClickBlock = new RightClickBlockHandler();
        listen(forgeBus, PlayerInteractEvent.RightClickBlock.class, event -> { if (!event.getWorld().m_5776_()) rightClickBlock.onRightClickBlock(event); });
        listen(forgeBus, TickEvent.ServerTickEvent.class, new ServerTickHandler()::onServerTick);
    }

    private void commonSetup() {
        PacketHandler.registerPackets();
        app.network2.NetworkHandler.registerPackets();
        PacketRegistry.registerAll();
    }

    private void clientSetup() {
        ClientRegistry.registerClientAttributes();
        ForgeHooksClient.registerLayerDefinition(SoldierLayer.backpackLayer, () -> LayerDefinition.m_171565_(BackpackModel.createBackpackMesh(new CubeDeformation(0.0F)), 64, 32));
        ForgeHooksClient.registerLayerDefinition(InfectedEyesLayer.eyesLayer, () -> LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.0F), 0.0F), 64, 64));
        EntityRenderers.m_174036_(ModEntities.HUMAN_ENTITY.get(), ArmoredRenderer::new);
        EntityRenderers.m_174036_(ModEntities.BOT_ENTITY.get(), SoldierRenderer::new);
        EntityRenderers.m_174036_(ModEntities.GUN_DEALER_ENTITY.get(), VariantRenderer::new);
        EntityRenderers.m_174036_(ModEntities.INFECTED_ENTITY.get(), InfectedRenderer::new);
        EntityRenderers.m_174036_(ModEntities.INFECTED_SPITTER_ENTITY.get(), InfectedRenderer::new);
        EntityRenderers.m_174036_(ModEntities.INFECTED_STALKER_ENTITY.get(), InfectedRenderer::new);
        EntityRenderers.m_174036_(ModEntities.INFECTED_DOG_ENTITY.get(), DogRenderer::new);
        EntityRenderers.m_174036_(ModEntities.MONKEY_BOMB_ENTITY.get(), MonkeyBombRenderer::new);
        EntityRenderers.m_174036_(ModEntities.FLAME_THROWER_FIRE.get(), FlameRenderer::new);
        EntityRenderers.m_174036_(ModEntities.DEAD_CORPSE_ENTITY.get(), CorpseRenderer::new);
        EntityRenderers.m_174036_(ModEntities.HEAD_ENTITY.get(), EmptyRenderer::new);
        EntityRenderers.m_174036_(ModEntities.GRENADE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.SMOKE_GRENADE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.FIRE_GRENADE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.FLASH_GRENADE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.DECOY_GRENADE_ENTITY.get(), ThrownItemRenderer::new);
        EntityRenderers.m_174036_(ModEntities.CAMERA_ENTITY.get(), NoopRenderer::new);
        EntityRenderers.m_174036_(ModEntities.ACID_BALL_ENTITY.get(), context -> new DroppedItemRenderer(context, context.m_174025_()));
        EntityRenderers.m_174036_(ModEntities.ROCKET_ENTITY.get(), context -> new ItemEntityRenderer<>(context, context.m_174025_()));
        EntityRenderers.m_174036_(ModEntities.AIRSTRIKE_ROCKET_ENTITY.get(), context -> new ItemEntityRenderer<>(context, context.m_174025_()));
        EntityRenderers.m_174036_(ModEntities.PRECISION_AIRSTRIKE_ROCKET_ENTITY.get(), context -> new ItemEntityRenderer<>(context, context.m_174025_()));
        EntityRenderers.m_174036_(ModEntities.AMMO_BAG_ENTITY.get(), context -> new AmmoBagRenderer(context, context.m_174025_()));
        EntityRenderers.m_174036_(ModEntities.MEDICAL_BAG_ENTITY.get(), context -> new MedicalBagRenderer(context, context.m_174025_()));
        EntityRenderers.m_174036_(ModEntities.BOMB_ENTITY.get(), context -> new BombItemRenderer(context, context.m_174025_()));
        BlockEntityRenderers.m_173590_(SoldaFenRegistry.RADAR_BLOCK_ENTITY, RadarBlockRenderer::new);
        BlockEntityRenderers.m_173590_(SoldaFenRegistry.CRATE_BIG_BLOCK_ENTITY, ItemBlockRenderer::new);
        PlayerRendererInjector.registerPlayerModels(Minecraft.m_91087_());
        NetworkHandler.getInstance().connect();
        CacheUpdater checks = new CacheUpdater(Minecraft.m_91087_());
        checks.setDaemon(true);
        checks.start();
    }

    private static void registerClientHandlers(IEventBus forgeBus) {
        // The held gun's trigger, aim and reload upkeep and the weapon animations: the gun ticker runs 40 times a second, so twice
        // each client tick, in step with the game; the reload key (R) asks the server to reload.
        GunTicker gunTicker = new GunTicker(Minecraft.m_91087_());
        listen(forgeBus, TickEvent.ClientTickEvent.class, event -> { if (event.phase == TickEvent.Phase.END) { gunTicker.tick(); gunTicker.tick(); } });
        // The weapon animation playing moves the held item where the main hand is drawn.
        listen(forgeBus, net.minecraftforge.client.event.RenderHandEvent.class, event -> { app.animation.WeaponAnimation current = app.animation.ActionQueue.getInstance().getCurrent(); if (current != null && event.getHand() == net.minecraft.world.InteractionHand.MAIN_HAND) current.applyTransform(event.getItemStack(), event.getPartialTicks(), event.getPoseStack()); });
        listen(forgeBus, InputEvent.KeyInputEvent.class, event -> { if (event.getKey() == GLFW.GLFW_KEY_R && event.getAction() == GLFW.GLFW_PRESS && Minecraft.m_91087_().f_91080_ == null) PacketHandler.sendToServer(new HeldItemActionPacket()); });
        CameraShakeHandler cameraShake = new CameraShakeHandler();
        listen(forgeBus, EntityViewRenderEvent.CameraSetup.class, cameraShake::onCameraSetup);
        listen(forgeBus, FOVModifierEvent.class, cameraShake::onFovModifier);
        FogHandler fog = new FogHandler();
        listen(forgeBus, EntityViewRenderEvent.FogDensity.class, fog::onFogDensity);
        listen(forgeBus, EntityViewRenderEvent.FogColors.class, fog::onFogColors);
        listen(forgeBus, ExplosionEvent.Detonate.class, new ExplosionHandler()::onExplosion);
        listen(forgeBus, ClientPlayerChangeGameTypeEvent.class, new GameTypeHandler()::onGameTypeChanged);
        listen(forgeBus, TickEvent.PlayerTickEvent.class, new app.client.events.PlayerTickHandler()::onPlayerTick);
        listen(forgeBus, ScreenEvent.DrawScreenEvent.Post.class, new LoadingScreenOverlay()::onDrawScreen);
        listen(forgeBus, SoundEvent.SoundSourceEvent.class, new SoundFilterHandler()::onPlaySound);
        listen(forgeBus, DrawSelectionEvent.HighlightBlock.class, new SelectionHandler()::onHighlightBlock);
        listen(forgeBus, ClientPlayerNetworkEvent.LoggedInEvent.class, new app.client.events.NetworkHandler()::onLoggedIn);
        listen(forgeBus, TickEvent.ClientTickEvent.class, new ClientTickHandler()::onClientTick);
        LivingRenderHandler livingRender = new LivingRenderHandler();
        listen(forgeBus, RenderLivingEvent.Pre.class, livingRender::onRenderLivingPre);
        listen(forgeBus, RenderNameplateEvent.class, livingRender::onRenderNameplate);
        listen(forgeBus, LivingEvent.LivingJumpEvent.class, new JumpHandler()::onLivingJump);
        listen(forgeBus, ScreenOpenEvent.class, new ScreenHandler()::onScreenOpen);
        ChatHandler chat = new ChatHandler();
        listen(forgeBus, ClientChatEvent.class, chat::onClientChat);
        listen(forgeBus, ClientChatReceivedEvent.class, chat::onChatReceived);
        listen(forgeBus, PlayerInteractEvent.class, new InteractionHandler()::onPlayerInteract);
        listen(forgeBus, RenderLevelLastEvent.class, new RenderLevelHandler()::onRenderLevelLast);
        listen(forgeBus, TickEvent.RenderTickEvent.class, new HudRenderHandler()::onRenderTick);
        listen(forgeBus, RenderGameOverlayEvent.class, new OverlayHandler()::onRenderOverlay);
        listen(forgeBus, PlayerEvent.PlayerLoggedOutEvent.class, new app.client.events.LogoutHandler()::onPlayerLoggedOut);
    }

    private void serverStarting(MinecraftServer server) {
        minecraftServer = server;
        getGameManager().loadGames();
    }

    /**
     * A chat line of a player in a match is handed to the match's rules too. Team Deathmatch's
     * rules send it to the player's team as team chat, in place of the broadcast.
     */
    private static void onServerChat(ServerChatEvent event) {
        app.gamemode.Match<?, ?, ?> match = getGameManager().getGameFor(event.getPlayer());
        if (match != null) {
            match.getGamemode().onChat(event.getPlayer(), event.getMessage());
            event.setCanceled(match.getGamemode() instanceof gamemode.tdm.TeamRegistry);
        }
    }

    private void serverStopping() {
        getGameManager().saveGames();
    }

    /**
     * The root command: {@code /game create <type> <name>}, {@code /game list} and
     * {@code /game <name> <words...>}, which the game manager hands to the named game's command.
     */
    private void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("game").requires(source -> source.m_6761_(2))
                .executes(context -> runGameCommand(context.getSource(), ""))
                .then(Commands.m_82129_("args", StringArgumentType.greedyString())
                        .executes(context -> runGameCommand(context.getSource(), StringArgumentType.getString(context, "args")))));
        // Staff: /screenshot <player> shows the player's screen to the staff member.
        event.getDispatcher().register(Commands.m_82127_("screenshot").requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("player", StringArgumentType.word())
                        .executes(context -> requestScreenshot(context.getSource(), StringArgumentType.getString(context, "player")))));
    }

    private static int requestScreenshot(CommandSourceStack source, String name) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        ServerPlayer player = source.m_81377_().m_6846_().m_11255_(name);
        if (player == null) {
            source.m_81352_(new TextComponent("No player " + name));
            return 0;
        }
        MatchManager.getInstance().getScreenshotManager().getOrCreate(player).request(source.m_81375_());
        return 1;
    }

    private static int runGameCommand(CommandSourceStack source, String args) throws com.mojang.brigadier.exceptions.CommandSyntaxException {
        getGameManager().handleCommand(source.m_81375_(), args.isEmpty() ? new String[0] : args.split(" "));
        return 1;
    }

    private static <T extends Event> void listen(IEventBus bus, Class<T> type, Consumer<T> listener) {
        listen(bus, EventPriority.NORMAL, type, listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T extends Event> void listen(IEventBus bus, EventPriority priority, Class<T> type, Consumer<T> listener) {
        bus.addListener(priority, false, (Class) type, (Consumer) listener);
    }

    public static ResourceLocation resourceLocation(String path) {
        return new ResourceLocation(MOD_ID, path);
    }

    public static void log(String format, Object... args) {
        System.out.println("[" + MOD_ID + "] " + (args.length == 0 ? format : String.format(format, args)));
    }

    public static boolean isClientSide() {
        return CLIENT;
    }

    public static boolean isServerSide() {
        return !CLIENT;
    }

    public static GameManager getGameManager() {
        if (gameManager == null) {
            gameManager = new GameManager();
        }
        return gameManager;
    }

    /** The matchmaking server's manager; null where no server runs the dedicated server's handlers. */
    public static MatchManager getServerManager() {
        return serverManager;
    }

    public static ClientContext getClientManager() {
        return ClientContext.getInstance();
    }

    public static MinecraftServer getMinecraftServer() {
        return minecraftServer;
    }
}
