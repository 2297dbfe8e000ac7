/*
 * Defines a gun item whose per-stack state (loaded rounds, reserve, maximum reserve, reload
 * countdown and heat) lives under named keys read and written by the static accessors, while
 * per-gun settings are filled in by chained setters and each constructed instance joins the static
 * guns list. On the side where m_5776_ is false, startReload writes a countdown that m_6883_ runs
 * down before loadMagazine refills the magazine, and shoot with fireBullets spends rounds, adds
 * heat and sends BulletSpawnPacket to the other players. On the client, updateClientShooting gates
 * input and calls tryFire, which spaces shots with the instance field reloadTimer. tryFire then
 * calls fireWeapon to queue animations, play layered sounds through playShotSounds, trace bullets
 * or request projectiles, and apply recoil. Public static fields such as firing and useHeld carry
 * client state from one call to the next, and renderHand poses the holder's model parts from
 * PlayerData.
 */
package bf.gun;

import app.animation.ActionQueue;
import app.animation.BobAnimation;
import app.animation.LeverAnimation;
import app.animation.SwayAnimation;
import app.animation.WeaponAnimation;
import app.block.BigCrateBlock;
import app.block.DoorBlock2;
import app.client.events.Camera;
import app.client.events.ClientTickHandler;
import app.client.events.Crosshair;
import app.explosive.Throwing;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.item.ArmRenderHook;
import app.item.FireMode;
import app.item.ModifiableItem;
import app.item.SpreadWeapon;
import app.item.ZoomableItem;
import app.network.BulletSpawnPacket;
import app.network.ItemFireActionPacket;
import app.network.PacketHandler;
import app.network.PlayerCooldownPacket;
import app.network.ReloadPacket;
import app.network.ShootPacket;
import app.tick.WeaponSpeedTick;
import bf.equipment.ActionItem;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class GunItem extends BaseGunItem implements ZoomableItem, ModifiableItem, SpreadWeapon, ArmRenderHook, ActionItem {

    /**
     * Gate for the bird sound in fireWeapon. The sound plays only while this is zero or less and
     * nothing is overhead, and every shot fired while a client game exists sets it to 1200,
     * whether or not the sound played.
     */
    public static int birdCooldown = 0;
    /**
     * Each GunItem adds itself in its constructor, so this list holds every instance in
     * construction order. Nothing in this class removes entries.
     */
    public static ArrayList<GunItem> guns = new ArrayList<>();

    /**
     * updateClientShooting only attempts shots and aim toggles while this is zero or less.
     */
    public static int fireCooldown = 0;
    /**
     * tryFire sets this to true when a shot goes out. updateClientShooting clears it whenever its
     * stop conditions hold. In SEMI mode a true value ends the call before tryFire, so the trigger
     * must pass through a stop state before the next shot.
     */
    public static boolean firing = false;
    /**
     * Edge detector for the use button. The aim toggle runs only on the call where this flips from
     * false to true. It resets when the button check fails or the gun cannot aim, so holding the
     * button toggles once.
     */
    public static boolean useHeld = false;
    public static float recoilX;
    public static float recoilY;
    public static float zoomProgress = 0;
    /** The previous tick's recoilX, recoilY and zoomProgress, kept by WeaponSpeedTick. */
    public static float lastVisualRecoil, lastHitMarkerTime, prevZoomProgress;
    public static float zoomTarget;
    public static float sightFadeTime;
    public static float aimProgress = 0;
    /**
     * Base value from the constructor, widened from int. getScaledDamage multiplies it by the
     * client match's multiplier, and tryFire uses that product as the shot delay in reloadTimer.
     */
    private final double damage;
    public int burstMin, burstMax;
    public int range = 160;
    public boolean shakeEnabled = true;
    public boolean twoHanded = true;
    public boolean scopeable = false;
    public boolean ejectsShells = true;
    public boolean echoes = true;
    /**
     * setMagazine fills both values: totalAmmo is magazineSize times the magazine count.
     * initializeTag seeds reserve and maximum with totalAmmo and the loaded count with
     * magazineSize. loadMagazine never loads past magazineSize.
     */
    public int magazineSize = 0, totalAmmo = 0;
    /**
     * The modes a player can cycle through. fireModeIndex is an ordinal into FireMode.getAll(),
     * not an index into this array, so before setFireModes runs getFireMode returns the first
     * entry of getAll().
     */
    public FireMode[] fireModes;
    public int fireModeIndex = 0;
    public boolean sightsEnabled = true;
    /**
     * Defaults that stay in place until the matching setter replaces them. Each getter calls get()
     * on its Supplier at every use, so the SoundEvent is resolved when the sound plays, not when
     * the gun is built.
     */
    public Supplier<SoundEvent> fireSound = ModSounds.SOUND_ITEM_GUN_THOMPSON_FIRE, distantFireSound = ModSounds.SOUND_ITEM_GUN_THOMPSON_FIRE_DISTANT, reloadSound = ModSounds.SOUND_ITEM_GUN_THOMPSON_RELOAD, lastRoundSound = ModSounds.SOUND_ITEM_GUN_SHARED_LAST_ROUND, closeBassSound = ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_CLOSE_LMG, distantBassSound = ModSounds.SOUND_ITEM_GUN_SHARED_CORE_BASS_DISTANT_LMG, distantEchoSound = ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT;
    /**
     * Both tail layers are optional. Their getters return null while these stay null, and
     * playShotSounds then skips the layer.
     */
    public Supplier<SoundEvent> tailSound = null;
    public Supplier<SoundEvent> echoTailSound = null;
    /**
     * The shooter's most recent fire-sound instance. playShotSounds stops it before starting the
     * next one, so rapid shots replace the sound instead of stacking.
     */
    public SimpleSoundInstance loopSound = null;
    /**
     * Set by setAutomatic. It only decides whether fireWeapon calls pd.increaseSpeed before the
     * bullet trace or projectile request, or after it.
     */
    public boolean sustainedRecoil = false;
    /**
     * Passed to pd.increaseSpeed on each shot. It also scales the per-pellet spread in
     * fireProjectiles.
     */
    public float shakeIntensity;
    /**
     * All three stay at -1 until setAimOffset stores them together.
     */
    public float aimOffsetX = -1;
    public float aimOffsetY = -1;
    public float aimOffsetZ = -1;
    public float handOffsetX = -1;
    /**
     * Filled from the second argument of setHandOffset, and -1 until then.
     */
    public float crouchSlowRate = -1;
    public float adsOffsetX = -1;
    public float adsOffsetY = -1;
    /**
     * Pitch kick per shot in fireWeapon. The sideways kick is 0.75 of it, and both shrink by 0.6
     * under m_6144_ and by 0.5 while pd reports aiming.
     */
    public float recoil;
    /**
     * Held in the range 0 to 1 by setAccuracy and returned as-is by getSpread.
     */
    public double accuracy = 0;
    public boolean cancelsSprint = false;
    /**
     * Number of bullet traces fired by fireWeapon, or entities spawned by fireProjectiles, for
     * each shot.
     */
    public int pellets = 1;
    /**
     * Countdown length written to the stack's reloadTick by startReload. m_6883_ removes one per
     * selected call.
     */
    public double reloadAmount;
    public int handling;
	public int ammoCapacity;
    /**
     * Client-side spacing between shots. It is held on the item rather than the stack, so every
     * stack of this gun shares it. updateClientShooting copies it into prevReloadTimer and the
     * stack's reloadTick into lastReloadTick before counting it down by one.
     */
    public double reloadTimer, prevReloadTimer = 0, lastReloadTick = 0;
    /**
     * Added to the stack's heat on every shoot call. Heat above 15 brings client smoke, each unit
     * adds 1/30 to the shot delay, and m_6883_ bleeds off one unit with a 0.2 chance per call.
     */
    public int heatPerShot = 1;
    public Color tracerColor;
    public double tracerWidth;
    /**
     * Entity type spawned by fireProjectiles. setProjectile also sets projectileEnabled, which
     * makes fireWeapon send ItemFireActionPacket instead of running local bullet traces.
     */
    public Supplier<EntityType<? extends Throwing>> projectile = null;

    private ResourceLocation sightTexture;
    private ResourceLocation scopeTexture;
    /**
     * A per-gun setting that setScopeZoom turns on. It is separate from the per-player aiming
     * state in PlayerData, and updateClientShooting toggles that player state only for guns where
     * this is true.
     */
    private boolean aiming = false;
    /**
     * For scopeable guns, updateClientShooting holds fire until WeaponSpeedTick.aimProgress
     * reaches half of this value. With setDefaultScopeZoom, that threshold is 0.15.
     */
    private float scopeZoom = 0;
    private boolean showCrosshair = true;
    private Supplier<SoundEvent> aimInSound = ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_IN, aimOutSound = ModSounds.SOUND_ITEM_GUN_SHARED_ZOOM_PISTOL_OUT;
    private boolean projectileEnabled = false;
    /**
     * Animation classes, each created fresh through its no-arg constructor by the matching create
     * method. The constructor sets defaults for draw, cock and reload, while holdAction stays null
     * unless setHoldAction is called.
     */
    private Class<? extends WeaponAnimation> reloadAction, drawAction,  cockAction, holdAction;
    /**
     * Passed to Crosshair.RecoilCrosshair in fireWeapon.
     */
    private String gunType = "rifle";
    /**
     * Rounds removed per shot, once by fireWeapon on the client copy and once by fireBullets on
     * the other side.
     */
    private int ammoPerShot = 1;
    private Crosshair.CrosshairList crosshair;
    private Vec3 viewOffset;
    /**
     * Optional sound that turns the first shot into two stages: tryFire plays it and waits
     * reloadStartDelay before the real shot.
     */
    private Supplier<SoundEvent> reloadStartSound;
    private int reloadStartDelay = 3;
    /**
     * reloadStarted marks the start stage as done. reloadStartAllowed is false between that stage
     * and its shot, and while it is false a released trigger does not stop fire, so the pending
     * shot still goes out.
     */
    private boolean reloadStarted = false;
    private boolean reloadStartAllowed = true;
    /**
     * With loopsStartSound false, every shot repeats the start stage. With it true, only the first
     * shot of a string does, until updateClientShooting clears reloadStarted. interruptible is
     * read through isNonInterruptible by renderHand.
     */
    private boolean loopsStartSound = false, interruptible = true;
    /**
     * Optional sound played once after firing stops. Each shot clears endSoundPlayed, and
     * updateClientShooting plays the sound and sets the flag once the m_91560_ check is false.
     */
    private Supplier<SoundEvent> endSound;
    private boolean endSoundPlayed = true;
    /**
     * fireWeapon adds a DotCrosshair for "default" and a FireCrosshair for "fire". Any other
     * string adds neither.
     */
    private String recoilPattern = "default";
    /**
     * fireWeapon adds its RecoilCrosshair only while this is HudRenderers.AMMO_RENDERER and no
     * hold action is set.
     */
    private HudRenderers.HudRenderer sightType = HudRenderers.AMMO_RENDERER;

    /**
     * Sets the default animation classes and a zero view offset, stores the stats and adds the
     * item to guns. The damage argument is widened to the final double field.
     */
    public GunItem(String name, int damage, int reloadAmount, float recoil, int handling, int ammoCapacity) {
        super(name);
        this.drawAction = LeverAnimation.class;
        this.cockAction = BobAnimation.class;
        this.reloadAction = SwayAnimation.class;
        this.viewOffset = new Vec3(0,0,0);
        this.damage = damage;
        this.reloadAmount = reloadAmount;
        this.recoil = recoil;
		this.handling = handling;
		this.ammoCapacity = ammoCapacity;
        guns.add(this);

        // On the client the model property "ammo" reports the stack's loaded count, so item models
        // can switch on how many rounds remain.
        if (SoldaFen.isClientSide()) ItemProperties.register(this, new ResourceLocation("ammo"), (s, w, e, i) -> getAmmoLoaded(s));
    }

    /**
     * Loaded rounds in the magazine, or 0 when m_41782_ is false.
     */
    public static int getAmmoLoaded(ItemStack pStack) {
        return pStack.m_41782_() ? pStack.m_41783_().m_128451_("ammoLoaded") : 0;
    }

    /**
     * Writes the value, then rereads it and rewrites 0 if it went negative, so the stored count
     * never stays below zero. Example: 1 loaded with ammoPerShot 3 gives -2, which is stored as 0.
     */
    public static void setAmmoLoaded(ItemStack pStack, int pLoaded) {
        pStack.m_41783_().m_128405_("ammoLoaded", pLoaded);
        if (pStack.m_41783_().m_128451_("ammoLoaded") < 0) setAmmoLoaded(pStack, 0);
    }

    /**
     * Heat read as an int, 0 when m_41782_ is false.
     */
    public static int getHeat(ItemStack pStack) {
        return pStack.m_41782_() ? pStack.m_41783_().m_128451_("heat") : 0;
    }

    public static void setHeat(ItemStack pStack, int pHeat) {
        pStack.m_41783_().m_128405_("heat", pHeat);
    }

    public static boolean hasLoadedAmmo(ItemStack pStack) {
        return getAmmoLoaded(pStack) > 0;
    }

    /**
     * Reserve rounds outside the magazine, 0 when m_41782_ is false.
     */
    public static int getAmmo(ItemStack pStack) {
        return pStack.m_41782_() ? pStack.m_41783_().m_128451_("ammo") : 0;
    }

    public static void setAmmo(ItemStack pStack, int pAmmo) {
        pStack.m_41783_().m_128405_("ammo", pAmmo);
    }

    /**
     * Sets the reserve to the stored maximum, which initializeTag sets to totalAmmo.
     */
    public static void fillAmmo(ItemStack pStack) {
        setAmmo(pStack, getMaxAmmo(pStack));
    }

    public static int getMaxAmmo(ItemStack pStack) {
        return pStack.m_41782_() ? pStack.m_41783_().m_128451_("maxAmmo") : 0;
    }

    public static void setMaxAmmo(ItemStack pStack, int pMaxAmmo) {
        pStack.m_41783_().m_128405_("maxAmmo", pMaxAmmo);
    }

    public static void resetReloadTick(ItemStack pStack) {
        setReloadTick(pStack, 0);
    }

    /**
     * Stored as a double under "reloadTick". A value above zero is what isReloading reports as
     * reloading.
     */
    public static void setReloadTick(ItemStack pStack, double pTick) {
        pStack.m_41783_().m_128347_("reloadTick", pTick);
    }

    public static boolean isReloading(ItemStack pStack) {
        return getReloadTick(pStack) > 0;
    }

    public static double getReloadTick(ItemStack pStack) {
        return pStack.m_41782_() ? pStack.m_41783_().m_128459_("reloadTick") : 0;
    }

    @OnlyIn(Dist.CLIENT)
    public HudRenderers.HudRenderer getSightType() {
        return this.sightType;
    }

    @OnlyIn(Dist.CLIENT)
    public void setSightType(HudRenderers.HudRenderer sightType) {
        this.sightType = sightType;
    }

    public GunItem setSightsEnabled(boolean pEnabled) {
        this.sightsEnabled = pEnabled;
        return this;
    }

    public GunItem setRecoilPattern(String pAction) {
        this.recoilPattern = pAction;
        return this;
    }

    public GunItem setEjectsShells(boolean pShells) {
        this.ejectsShells = pShells;
        return this;
    }

    public GunItem setEchoes(boolean pEchoes) {
        this.echoes = pEchoes;
        return this;
    }

    public GunItem setShakeEnabled(boolean pShake) {
        this.shakeEnabled = pShake;
        return this;
    }

    /**
     * Also turns on projectileEnabled, which switches fireWeapon to the server projectile path.
     */
    public GunItem setProjectile(Supplier<EntityType<? extends Throwing>> pProjectile) {
        this.projectileEnabled = true;
        this.projectile = pProjectile;
        return this;
    }

    public GunItem setTracer(Color pColor, double pWidth) {
        this.tracerColor = pColor;
        this.tracerWidth = pWidth;
        return this;
    }

    /**
     * renderHand reads this through isNonInterruptible to keep a one-handed gun's second arm out
     * of the holding pose.
     */
    public GunItem makeNonInterruptible() {
        this.interruptible = false;
        return this;
    }

    public boolean isNonInterruptible() {
        return !this.interruptible;
    }

    /**
     * Equivalent to setScopeZoom(0.3f), which also turns on the per-gun aiming flag.
     */
    public GunItem setDefaultScopeZoom() {
        return this.setScopeZoom(0.3f);
    }

    /**
     * Turns on aiming as a side effect, so any gun given a scope zoom can toggle aim in
     * updateClientShooting.
     */
    public GunItem setScopeZoom(float scopeZoom) {
        this.scopeZoom = scopeZoom;
        this.aiming = true;
        return this;
    }

    public GunItem setShowCrosshair(boolean showCrosshair) {
        this.showCrosshair = showCrosshair;
        return this;
    }

    public GunItem setReloadStartSound(Supplier<SoundEvent> reloadStartSound, boolean loopsStart) {
        this.reloadStartSound = reloadStartSound;
        this.loopsStartSound = loopsStart;
        return this;
    }

    public GunItem setEndSound(Supplier<SoundEvent> endSound) {
        this.endSound = endSound;
        return this;
    }

    /**
     * Stores the delay first, then delegates to the two-argument form for the sound and looping
     * flag.
     */
    public GunItem setReloadStartSound(Supplier<SoundEvent> pEvent, boolean pLooped, int pDelay) {
        this.reloadStartDelay = pDelay;
        return this.setReloadStartSound(pEvent, pLooped);
    }

    public GunItem setHeatPerShot(int heatPerShot) {
        this.heatPerShot = heatPerShot;
        return this;
    }

    public GunItem setReloadAction(Class<? extends WeaponAnimation> reloadAction) {
        this.reloadAction = reloadAction;
        return this;
    }

    public GunItem setDrawAction(Class<? extends WeaponAnimation> drawAction) {
        this.drawAction = drawAction;
        return this;
    }

    public GunItem setHoldAction(Class<? extends WeaponAnimation> holdAction) {
        this.holdAction = holdAction;
        return this;
    }

    public GunItem setCockAction(Class<? extends WeaponAnimation> cockAction) {
        this.cockAction = cockAction;
        return this;
    }

    public GunItem setBurstRange(int burstMin, int burstMax) {
        this.burstMin = burstMin;
        this.burstMax = burstMax;
        return this;
    }

    public GunItem setOneHanded() {
        this.twoHanded = false;
        return this;
    }

    public GunItem setScopeable() {
        this.scopeable = true;
        return this;
    }

    public FireMode getFireMode() {
        return FireMode.getAll()[this.fireModeIndex];
    }

    /**
     * The starting mode is the first argument, stored by its ordinal. The call needs at least one
     * mode, since it reads fireModes[0].
     */
    public GunItem setFireModes(FireMode... fireModes) {
        this.fireModes = fireModes;
        this.fireModeIndex = fireModes[0].ordinal();
        return this;
    }

    public boolean isSightsEnabled() {
        return this.sightsEnabled;
    }

    public void cycleFireMode() {
        // Steps to the gun's next mode, wrapping after its last one. fireModeIndex stays an index
        // into FireMode.getAll(). This needs setFireModes to have been called first.
        int current = Arrays.asList(fireModes).indexOf(getFireMode());
        // Example: with modes {SEMI, AUTO} and SEMI current, indexOf gives 0, so (0 + 1) % 2 = 1
        // selects AUTO, and from AUTO the index wraps to 0. If the current mode is not in the
        // array, indexOf gives -1 and the first mode is chosen.
        this.fireModeIndex = fireModes[(current + 1) % fireModes.length].ordinal();
    }

    public GunItem setPellets(int pellets) {
        this.pellets = pellets;
        return this;
    }

    /**
     * Example: setMagazine(30, 4) gives magazineSize 30 and totalAmmo 120, so a new stack starts
     * with 30 loaded and 120 in reserve.
     */
    public GunItem setMagazine(int pMagazineSize, int pMagazines) {
        magazineSize = pMagazineSize;
        totalAmmo = pMagazineSize * pMagazines;
        return this;
    }

    public GunItem setShakeIntensity(float pShake) {
        this.shakeIntensity = pShake;
        return this;
    }

    public GunItem setRange(int pRange) {
        this.range = pRange;
        return this;
    }

    /**
     * Only sets sustainedRecoil. The fire mode is left unchanged.
     */
    public GunItem setAutomatic() {
        this.sustainedRecoil = true;
        return this;
    }

    public GunItem setAccuracy(double pAccuracy) {
        // Clamps to the range 0 to 1: 1.4 is stored as 1, -0.2 as 0, and 0.35 unchanged.
        this.accuracy = pAccuracy > 1 ? 1 : pAccuracy < 0 ? 0 : pAccuracy;
        return this;
    }

    public GunItem setAimOffset(float pX, float pY, float pZ) {
        this.aimOffsetX = pX;
        this.aimOffsetY = pY;
        this.aimOffsetZ = pZ;
        return this;
    }

    /**
     * The second argument is stored in crouchSlowRate.
     */
    public GunItem setHandOffset(float pX, float pY) {
        this.handOffsetX = pX;
        this.crouchSlowRate = pY;
        return this;
    }

    public GunItem setAdsOffset(float pX, float pY) {
        this.adsOffsetX = pX;
        this.adsOffsetY = pY;
        return this;
    }

    /**
     * Runs only for a selected stack. On the side where m_5776_ is false, it counts the reload
     * down, loads the magazine near the end, and cools the gun. A deselected stack pauses both its
     * reload and its cooling.
     */
    @Override
    public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pItemSlot, boolean pIsSelected) {
        super.m_6883_(pStack, pLevel, pEntity, pItemSlot, pIsSelected);
        if (pEntity instanceof Player player && pIsSelected) {
            // Clears f_20911_ on the holding player for as long as this gun is selected.
            player.f_20911_ = false;
        }
        if (!pIsSelected) return;
        // This block does nothing until the stack has data, because the writes below need it. It
        // runs on the same side that startReload and fireBullets act on.
        if (pStack.m_41782_() && !pLevel.m_5776_()) {
            double reloadTick = getReloadTick(pStack);
            if (reloadTick > 0)
                setReloadTick(pStack, reloadTick - 1);
            // The decrement comes first, so loading happens on the call that leaves 1, and the
            // next call reaches 0 and ends isReloading. Example: reloadAmount 40 loads on the 39th
            // call and finishes on the 40th.
            if (getReloadTick(pStack) == 1) {
                loadMagazine(pStack);
            }

            // Heat slowly dissipates
            int heat = getHeat(pStack);
            // Loses one unit with a 0.2 chance per call, which averages one unit every five calls.
            if ((heat > 0) && Math.random() < 0.2) {
                setHeat(pStack, heat - 1);
            }
        }
    }

    /**
     * Client-side trigger and aim handling for the held stack. It counts down reloadTimer, drops
     * aim while reloading, adds overheat smoke, then either fires through tryFire or stops firing,
     * toggles aim on a fresh use-button press, and plays the end sound once firing stops.
     */
    @OnlyIn(Dist.CLIENT)
    public void updateClientShooting(Minecraft pMinecraft, ItemStack pItem) {
        // True when f_91074_ exists and its m_21205_ stack is not empty. The aim toggle below
        // needs this.
        boolean holdingItem = pMinecraft.f_91074_ != null && !pMinecraft.f_91074_.m_21205_().m_41619_();
        if (pMinecraft.f_91073_ != null && pMinecraft.f_91073_.m_5776_()) {
            PlayerData pd = PlayerDataCache.getPlayerData(pMinecraft);
            double reloadTick = getReloadTick(pItem);
            // The snapshots are taken before the decrement, so prevReloadTimer holds the value
            // this call started with.
            prevReloadTimer = reloadTimer;
            lastReloadTick = reloadTick;
            if (reloadTimer > 0) {
                reloadTimer--;
            }

            // A reloading stack forces the player out of aim on every call until the countdown
            // ends.
            if (reloadTick > 0) {
                pd.setAiming(false);
            }

            int heat = getHeat(pItem);
            // Above 15 heat and outside a reload, each call has a 0.4 chance to play a sound and
            // spawn a particle beside the shooter.
            if (heat > 15 && pMinecraft.f_91074_ != null && !isReloading(pItem)) {
                if (Math.random() < 0.4) {
                    pMinecraft.m_18707_(() -> {
                        // The yaw is shifted 15 degrees and turned into radians by /180*π, putting
                        // the particle one unit beside the view. Example: yaw 0 gives offsetX
                        // -sin(15°) ≈ -0.26 and offsetZ cos(15°) ≈ 0.97.
                        double offsetX = -Mth.m_14031_((pMinecraft.f_91074_.m_146908_() + 15) / 180 * 3.1415927f);
                        double offsetZ = Mth.m_14089_((pMinecraft.f_91074_.m_146908_() + 15) / 180 * 3.1415927f);
                        double offsetY = -Mth.m_14031_(pMinecraft.f_91074_.m_146909_() / 180 * 3.1415927f);
                        // 0.4f + 0.1f * nextInt(4) yields 0.4, 0.5, 0.6 or 0.7, so repeated puffs
                        // vary.
                        pMinecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(
                                SoundEvents.f_11937_, 0.4f + 0.1f * pMinecraft.f_91073_.m_5822_().nextInt(4),
                                0.05f));
                        pMinecraft.f_91073_.m_6493_(
                                ParticleTypes.f_123762_, true,
                                pMinecraft.f_91074_.m_20185_() + offsetX,
                                pMinecraft.f_91074_.m_20186_() + pMinecraft.f_91074_.m_20192_() + offsetY,
                                pMinecraft.f_91074_.m_20189_() + offsetZ, 0, 0, 0);
                    });
                }
            }

            // Firing and the aim toggle both wait on fireCooldown. The end-sound check below does
            // not.
            if (fireCooldown <= 0) {
                // Example: with scopeZoom 0.3, a scopeable gun holds fire until
                // WeaponSpeedTick.aimProgress reaches 0.15. Non-scopeable guns skip this gate.
                if (!scopeable || WeaponSpeedTick.aimProgress >= scopeZoom / 2f) {
                    // Firing stops when the m_91560_ check is false, unless a start-sound shot is
                    // pending (reloadStartAllowed false). It also stops while pd is frozen or
                    // locked, during the m_19941_ fluid check, or while m_20142_ is true.
                    if (!pMinecraft.f_91067_.m_91560_() && (reloadStartSound == null || reloadStartAllowed)
                            || pd.isFrozen() || pd.isLocked()
                            || pMinecraft.f_91074_.m_19941_(FluidTags.f_13131_) || pMinecraft.f_91074_.m_20142_()) {
                        firing = false;
                        reloadStarted = false;
                    } else {
                        // semi-auto: one shot per trigger press
                        if (this.getFireMode().equals(FireMode.SEMI) && firing) return;

                        this.tryFire(pItem, pMinecraft);
                    }
                }
                // Aim toggles only when m_91584_ is pressed, the gun has its aiming flag and a
                // stack is held. In any other case useHeld is reset so the next press counts.
                if (pMinecraft.f_91067_.m_91584_() && isAiming() && holdingItem) {
                    if (!useHeld) {
                        useHeld = true;

                        // evade buttons
                        if (pMinecraft.f_91077_ instanceof BlockHitResult rayTraceResult) {
                            BlockState blockState = pMinecraft.f_91073_.m_8055_(rayTraceResult.m_82425_());
                            if (blockState.m_60734_() instanceof DoorBlock
                                    || blockState.m_60734_() instanceof DoorBlock2
                                    || blockState.m_60734_() instanceof LeverBlock
                                    || blockState.m_60734_() instanceof ButtonBlock
                                    || blockState.m_60734_() instanceof FenceGateBlock
                                    || blockState.m_60734_() instanceof BigCrateBlock
                            ) return;
                        }

                        // Aim cannot change mid-reload or while m_20142_ is true, but useHeld
                        // stays set, so the press is used up without a toggle.
                        if (!isReloading(pItem) && !pMinecraft.f_91074_.m_20142_()) {
                            // PlayerCooldownPacket goes to the server only when entering aim, not
                            // when leaving it.
                            pd.setAiming(!pd.isAiming());
                            if (pd.isAiming())
                                PacketHandler.sendToServer(new PlayerCooldownPacket());

                            if (shakeEnabled) Camera.shakeIntensity += 1.5f;
                            SoundEvent aimInSound = getAimInSound();
                            SoundEvent aimOutSound = getAimOutSound();
                            if (aimInSound != null && aimOutSound != null) {
                                // The lambda reads pd.isAiming() when it runs, so it picks the in
                                // or out sound for the state just set.
                                pMinecraft.m_18707_(() -> pMinecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(
                                        (pd.isAiming()) ? aimInSound : aimOutSound, 1.0f, 1.0f)));
                            }
                        }
                    }
                } else useHeld = false;
            }
            // Plays once per string of shots: tryFire clears endSoundPlayed on every shot, and
            // this sets it again the first time the m_91560_ check is false.
            if (!pMinecraft.f_91067_.m_91560_() && endSound != null && !endSoundPlayed) {
                endSoundPlayed = true;
                pMinecraft.m_18707_(() -> pMinecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(endSound.get(), 1.0f, 1.0f)));
            }

        }
    }

    /**
     * Returns FAIL with the held stack for every call. Shooting and aiming go through
     * updateClientShooting instead.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.FAIL, player.m_21120_(hand));
    }

    /**
     * Plays the reload sound as the draw cue, then replaces whatever the ActionQueue held with the
     * draw animation followed by the optional hold animation.
     */
    @OnlyIn(Dist.CLIENT)
    public void playDrawAnimation(Minecraft mine_Craft) {
        mine_Craft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(getReloadSound(), 1));
        WeaponAnimation drawAnim = createDrawAction();
        ActionQueue queue = ActionQueue.getInstance();
        queue.clear();
        queue.add(drawAnim);
        WeaponAnimation holdAnim = createHoldAction();
        if (holdAnim != null) queue.add(holdAnim);
    }

    /**
     * Starts a reload on the side where m_5776_ is false, by writing reloadAmount into the stack's
     * reloadTick for m_6883_ to count down.
     */
    public void startReload(LivingEntity entity, Level world, ItemStack pStack) {
        if (world.m_5776_()) return;
        // Nothing happens with an empty reserve, during a reload that is already running, or when
        // the magazine is already full.
        if (getAmmo(pStack) <= 0 || isReloading(pStack)) return;
        if (getAmmoLoaded(pStack) >= magazineSize) return;
        double reloadTimer = reloadAmount;
        if (entity instanceof ServerPlayer player) {
            // The reload sound plays for others at the entity's position, skipped while m_6144_ is
            // true.
            if (!player.m_6144_())
                world.m_5594_(player,
                        new BlockPos(entity.m_20318_(0)), getReloadSound(), SoundSource.PLAYERS,
                        0.25f, 1);
            PacketHandler.sendToPlayer(new ShootPacket(), player);
            PlayerData data = PlayerDataCache.getPlayerData(player);
            // Stores the reload length, truncated to int (40.0 becomes 40), in the player's
            // PlayerData through setAmmo.
            data.setAmmo((int) reloadTimer);
        }
        setReloadTick(pStack, reloadTimer);
    }

    /**
     * The reload key's request (HeldItemActionPacket): the held gun starts reloading.
     */
    @Override
    public boolean canPerformAction() {
        return true;
    }

    @Override
    public void performAction(Level level, ServerPlayer player) {
        // Reloads whatever stack the player holds under m_21205_.
        startReload(player, level, player.m_21205_());
    }

    /**
     * Moves reserve into the magazine up to magazineSize and keeps the rest in reserve. With an
     * empty reserve nothing changes.
     */
    public void loadMagazine(ItemStack pStack) {
        int ammo = getAmmo(pStack);
        if (ammo > 0) {
            int loaded = ammo + getAmmoLoaded(pStack);
            // Example: reserve 15 with 10 loaded gives 25, which fits a 30 magazine, so loaded
            // becomes 25 and the reserve 0.
            if (loaded <= magazineSize) {
                setAmmoLoaded(pStack, loaded);
                setAmmo(pStack, 0);
            } else {
                // Example: reserve 50 with 10 loaded gives 60 against a 30 magazine, so loaded
                // becomes 30 and the reserve 30.
                int ammoToSpare = loaded - magazineSize;
                setAmmoLoaded(pStack, magazineSize);
                setAmmo(pStack, ammoToSpare);
            }
        }
    }

    /**
     * Returning true means any change to the stack replays the equip animation.
     */
    public boolean shouldCauseReequipAnimation(ItemStack pOldStack, ItemStack pNewStack, boolean pSlotChanged) {
        return true;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Component m_7626_(ItemStack pStack) {
        Component displayName = super.m_7626_(pStack);
        // While reloadTick is above zero, the translated "bf.item.gun.reloading" text is appended
        // after a space.
        if (isReloading(pStack))
            displayName = displayName.m_6879_().m_130946_(" " + I18n.m_118938_("bf.item.gun.reloading"));
        return displayName;
    }

    @Override
    protected void initializeTag(ItemStack p_41379_, Entity p_41380_) {
        super.initializeTag(p_41379_, p_41380_);
        setAmmo(p_41379_, totalAmmo);
        setMaxAmmo(p_41379_, totalAmmo);
        setAmmoLoaded(p_41379_, magazineSize);
        resetReloadTick(p_41379_);
    }

    /**
     * Fires one shot from the local player when all gates pass, or plays the empty-magazine click
     * when nothing is loaded.
     */
    @OnlyIn(Dist.CLIENT)
    public void tryFire(ItemStack pItemStack, Minecraft pMinecraft) {
        LocalPlayer player = pMinecraft.f_91074_;
        if (player == null) return;
        // Returns early when m_5833_ is true or f_19794_ is set.
        if (player.m_5833_() || player.f_19794_) return;

        // A shot needs loaded ammo, m_21223_ above 0, reloadTimer at 0 or less, no reload running
        // and m_20142_ false. The empty click in the else branch runs only when the magazine is
        // empty, not when the other gates fail.
        if (hasLoadedAmmo(pItemStack) && player.m_21223_() > 0 && reloadTimer <= 0 && !isReloading(pItemStack) && !player.m_20142_()) {
            // Example: scaled damage 8 with heat 60 gives 8 + 60/30 = 10 as the wait before the
            // next shot. Hotter guns fire more slowly.
            reloadTimer = getScaledDamage() + getHeat(pItemStack) / 30d;
            Match match = GameManager.getInstance().getClientGame();
            // The match's minimum fire delay sets a floor. Example: a computed 3 with a minimum of
            // 5 becomes 5.
            if (match != null && reloadTimer < match.getMinFireDelay()) reloadTimer = match.getMinFireDelay();
            // Start stage: this call plays the start sound and sets the delay to reloadStartDelay
            // instead of firing. The next eligible call fires the shot.
            if (reloadStartSound != null && !reloadStarted) {
                reloadStarted = true;
                reloadStartAllowed = false;
                reloadTimer = reloadStartDelay;
                pMinecraft.m_18707_(() -> pMinecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(reloadStartSound.get(), 1.0f, 1.0f)));
            } else {
                firing = true;
                // Arms the end sound, which plays once when the trigger is released.
                endSoundPlayed = false;
                PlayerData pd = PlayerDataCache.getPlayerData(player);
                // fireWeapon also drops the client-side loaded count before the stack is written
                // back below.
                ItemStack stack = fireWeapon(pMinecraft, pItemStack, player);
                if (ejectsShells) {
                    // Sets ClientTickHandler.idleTicks to 1 and soundTicks to a random 0, 1 or 2,
                    // but only for guns that eject shells.
                    ClientTickHandler.idleTicks = 1;
                    ClientTickHandler.soundTicks = pMinecraft.f_91073_.m_5822_().nextInt(3);
                }
                if (cancelsSprint) pd.setAiming(false);
                // renderHand treats a positive timer as the holding pose, so each shot keeps the
                // arms raised for 40 counts.
                pd.setTimer(40);
                // Puts the stack back into the inventory slot indexed by f_35977_.
                player.m_150109_().m_6836_(player.m_150109_().f_35977_, stack);
                PacketHandler.sendToServer(new ReloadPacket());
                // A non-looping start sound is re-armed after each shot, so the next shot has its
                // own start stage. A looping one stays done until the trigger stops.
                if (reloadStartSound != null) {
                    if (!loopsStartSound) reloadStarted = false;
                    reloadStartAllowed = true;
                }
            }
        }
        else if (!hasLoadedAmmo(pItemStack)) playEmptyClick(pItemStack);
    }

    /**
     * On the side where m_5776_ is false: removes ammoPerShot rounds, updates player data and the
     * game mode, then tells every other player where the shot came from and whether it emptied the
     * magazine.
     */
    public ItemStack fireBullets(ItemStack pItemStack, Level pLevel, LivingEntity pPlayer) {
        if (!pLevel.m_5776_()) {
            setAmmoLoaded(pItemStack, getAmmoLoaded(pItemStack) - getAmmoPerShot());
            if (pPlayer instanceof Player player) {
                PlayerDataCache.getPlayerData(player).setPoints(20);
                Match match = GameManager.getInstance().getGameFor(player);
                // Hands the stack to the current match's game mode through onItemPickup, but only
                // for a player in a match.
                if (match != null) match.getGamemode().onItemPickup(player, pItemStack);
            }
            Vec3 vector3d = pPlayer.m_20299_(1.0F);
            // The shooter's id is filtered out, since the shooter already played the shot locally
            // through fireWeapon. Every other player in the level receives a BulletSpawnPacket
            // with the shooter's eye position.
            pLevel.m_6907_().stream().filter(p -> p.m_142049_() != pPlayer.m_142049_())
                    .forEach(p -> {
                        PacketHandler.sendToPlayer(new BulletSpawnPacket(pItemStack, vector3d.f_82479_, vector3d.f_82480_, vector3d.f_82481_, pPlayer.m_142049_(), (getAmmoLoaded(pItemStack) <= 0)), (ServerPlayer) p);
                    });
        }
        return pItemStack;
    }

    private int getAmmoPerShot() {
        return this.ammoPerShot;
    }

    public GunItem setAmmoPerShot(int ammoPerShot) {
        this.ammoPerShot = ammoPerShot;
        return this;
    }

    /**
     * Layers a shot's sounds at pPos: the distant report, echo, bass, indoor or outdoor layer, the
     * main fire sound, the last-round cue and optional tails. Choices depend on distance, on
     * whether the spot has cover overhead, and on whether this client fired the shot.
     */
    @OnlyIn(Dist.CLIENT)
    public void playShotSounds(Minecraft pMinecraft, ItemStack pItemStack, BlockPos pPos, boolean shooter, boolean lastShot, int pId) {
        if (pMinecraft.f_91073_ == null) return;
        SoundManager soundManager = pMinecraft.m_91106_();
        Random random = pMinecraft.f_91073_.f_46441_;
        // Returns unless m_5776_ is true, so only client levels play the sounds.
        if (!pMinecraft.f_91073_.m_5776_()) return;
        Entity entity = pMinecraft.f_91073_.m_6815_(pId);
        float dist = Mth.m_14116_((float) pMinecraft.f_91074_.m_20238_(new Vec3(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_())));
        // Other players hear the shot later the farther away they are, one tick per 8.3 blocks: a
        // shot 83 blocks away starts 10 ticks late. The shooter hears it at once.
        int delay = shooter ? 0 : (int) (dist / 8.3f);
        if (entity instanceof Player player) {
            PlayerData pd = PlayerDataCache.getPlayerData(player);
            pd.setScore(2);
            pd.setTimer(40);
        }

        float sqDist = (float) pMinecraft.f_91074_.m_20275_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
        // Volume for other players' fire and last-round sounds falls by 0.002 per squared block.
        // Example: 10 blocks (sqDist 100) gives 0.8 - 0.2 = 0.6.
        float scale = 0.8f - 10f / 5000f * sqDist;
        // The cutoff is on squared distance, so anything more than about 4.5 blocks away counts as
        // distant.
        boolean distant = sqDist > 20;
        // Indoors means the MOTION_BLOCKING height at the column is above the floored y + 1, so
        // something covers the shot position.
        boolean indoors = pMinecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING, pPos.m_123341_(), pPos.m_123343_()) > Mth.m_14143_(pPos.m_123342_() + 1);
        // Nothing plays when the stack is empty or not a GunItem. Only the player update above
        // still happens.
        if (pItemStack.m_41619_() || !(pItemStack.m_41720_() instanceof GunItem)) return;

        // The distant report is added on top of the other layers, not in place of them.
        if (distant) soundManager.m_120369_(new SimpleSoundInstance(getDistantFireSound(), SoundSource.PLAYERS, 8f, 1.0f, pPos), delay);

        // Echo, bass and the ambience layer play only for guns with echoes on. Each one picks its
        // indoor or outdoor and close or distant variant.
        if (echoes) {
            SoundEvent echoSound;
            if (indoors) {
                if (distant) echoSound = ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_DISTANT_INDOORS.get();
                else echoSound = ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_CLOSE_INDOORS.get();
            } else {
                if (distant) echoSound = this.getDistantEchoSound();
                else echoSound = ModSounds.SOUND_ITEM_GUN_SHARED_ECHO_CLOSE.get();
            }
            soundManager.m_120369_(new SimpleSoundInstance(echoSound, SoundSource.PLAYERS,
                    distant ? 12f : 0.15f, 0.9f + 0.05f * random.nextInt(4),
                    pPos), delay);

            SoundEvent bassSound;
            if (distant) bassSound = this.getDistantBassSound();
            else bassSound = this.getCloseBassSound();
            // Bass level is 8 when distant, Float.MAX_VALUE for the shooter's own close shot, and
            // 3 for other close shots.
            float bassScale = distant ? 8f : shooter ? Float.MAX_VALUE : 3f;
            float soundPitch = 1.2f + 0.1f * random.nextInt(4);
            if (bassSound != null)
                for (int j = 0, bassTimes = shooter ? 4 : 2; j < bassTimes; j++) {
                    SimpleSoundInstance ssi;
                    if (shooter) ssi = SimpleSoundInstance.m_119755_(bassSound, bassScale, soundPitch);
                    else
                        ssi = new SimpleSoundInstance(bassSound, SoundSource.PLAYERS, bassScale, soundPitch, pPos);
                    if (delay > 0) soundManager.m_120369_(ssi, delay);
                    else soundManager.m_120367_(ssi);
                }

            SoundEvent layer;
            if (indoors) {
                if (distant) layer = ModSounds.SOUND_ITEM_GUN_SHARED_LAYER_INDOORS_DISTANT.get();
                else layer = ModSounds.SOUND_ITEM_GUN_SHARED_LAYER_INDOORS_CLOSE.get();
            } else {
                if (distant) layer = ModSounds.SOUND_ITEM_GUN_SHARED_LAYER_OUTDOORS_DISTANT.get();
                else layer = ModSounds.SOUND_ITEM_GUN_SHARED_LAYER_OUTDOORS_CLOSE.get();
            }
            soundManager.m_120369_(
                    new SimpleSoundInstance(layer, SoundSource.PLAYERS,
                            (distant) ? 6.0F : indoors ? 1f : 0.25f, 1f,
                            pPos), delay);
        }
        // For the shooter, the new fire sound replaces the previous shot's instance. For others it
        // plays at pPos at the distance-scaled volume, after the travel delay.
        if (shooter) {
            // Stop the previous shot's sound before playing the new one
            if (loopSound != null) soundManager.m_120399_(loopSound);

            if (loopSound == null)
                loopSound = SimpleSoundInstance.m_119755_(
                        this.getFireSound(),
                        1, 0.75f);

            // The first float is 0.9, 0.925, 0.95 or 0.975, chosen at random for each shot.
            loopSound = SimpleSoundInstance.m_119755_(this.getFireSound(), 0.9f + 0.025f * random.nextInt(4), 0.75f);
            soundManager.m_120367_(loopSound);

        } else {
            SimpleSoundInstance fire = new SimpleSoundInstance(
                    getFireSound(),
                    SoundSource.PLAYERS, scale, 1.0f, pPos);
            if (delay > 0) soundManager.m_120369_(fire, delay);
            else soundManager.m_120367_(fire);

        }

        // The last-round cue plays one tick after the shot. lastShot comes from the caller: an
        // emptied magazine in fireWeapon, or the flag in BulletSpawnPacket.
        if (lastShot && this.getLastRoundSound() != null) {
            SimpleSoundInstance ssi;
            if (shooter) ssi = SimpleSoundInstance.m_119755_(this.getLastRoundSound(), 1, 5);
            else
                ssi = new SimpleSoundInstance(this.getLastRoundSound(), SoundSource.PLAYERS, scale, 1.0f, pPos);
            soundManager.m_120369_(ssi, 1);
        }

        // The echo tail starts 20 ticks after the shot, for the shooter and others alike.
        if (getEchoTailSound() != null)
            soundManager.m_120369_(
                    new SimpleSoundInstance(getEchoTailSound(), SoundSource.PLAYERS, 1,
                            0.9f + 0.1f * random.nextInt(2), pPos),
                    20);

        // The tail plays only for other players, through the client level rather than the
        // SoundManager.
        if (getTailSound() != null && !shooter)
            pMinecraft.f_91073_.m_104677_(pPos, getTailSound(), SoundSource.PLAYERS, scale, 1, false);
    }

    /**
     * Performs the local side of a shot, in order: spend the client copy of the ammo, restart the
     * fire and hold animations, add crosshair effects and the shot sounds, maybe startle birds,
     * then trace the pellets or ask the server for projectiles, and finally kick the view.
     */
    @OnlyIn(Dist.CLIENT)
    public ItemStack fireWeapon(Minecraft pMinecraft, ItemStack pItemStack,
            Player pPlayer) {
        PlayerData pd = PlayerDataCache.getPlayerData(pMinecraft);
        ActionQueue queue = ActionQueue.getInstance();
        // Client-side copy of the server's decrement, so the HUD and the lastShot check below see
        // the new count before the server update arrives.
        setAmmoLoaded(pItemStack, getAmmoLoaded(pItemStack) - getAmmoPerShot());
        // createReloadAction supplies the firing animation. The queue is cleared first, so each
        // shot restarts it.
        WeaponAnimation fireAnim = createReloadAction();
        queue.clear();
        queue.add(fireAnim);

        WeaponAnimation holdAnim = createHoldAction();
        if (holdAnim != null) queue.add(holdAnim);

        // Automatic guns build speed before the trace runs. Other guns do it after the trace,
        // further down.
        if (sustainedRecoil) pd.increaseSpeed(shakeIntensity);
        pMinecraft.m_18707_(() -> {
            // Crosshair effects are added only when Minecraft.m_91405_() is true. The shot sounds
            // play either way.
            if (Minecraft.m_91405_()) {
                switch (recoilPattern) {
                    case "default":
                        Crosshair.effects.add(new Crosshair.DotCrosshair(4));
                        break;
                    case "fire":
                        Crosshair.effects.add(new Crosshair.FireCrosshair(4));
                        break;
                }
                if (this.createHoldAction() == null) {
                    if (this.getSightType() == HudRenderers.AMMO_RENDERER) {
                        Crosshair.effects.add(new Crosshair.RecoilCrosshair(8, gunType, -3));
                    }
                }
            }

            // lastShot is read after the decrement above, so the shot that empties the magazine
            // plays the last-round cue.
            this.playShotSounds(pMinecraft, pItemStack, pPlayer.m_142538_(), true,
                    (getAmmoLoaded(pItemStack) <= 0), 0);
        });

        if (GameManager.getInstance().getClientGame() != null) // sfx: bird scare
        {
            // Cover means the MOTION_BLOCKING height at the player's column is above the floored
            // player y.
            boolean cover = pMinecraft.f_91073_.m_6924_(Heightmap.Types.MOTION_BLOCKING,
                    pPlayer.m_142538_().m_123341_(),
                    pPlayer.m_142538_().m_123343_()) > Mth.m_14143_((float) pPlayer.m_20318_(0).f_82480_);
            int cooldown = 1200;
            if (birdCooldown <= 0 && !cover)
                new Match.Sounds.AmbientSoundPlayer(ModSounds.SOUND_AMBIENT_WILDLIFE_BIRD_FLY_AWAY.get(), false)
                        .play(pMinecraft, pMinecraft.f_91073_);
            // Runs on every shot while a client game exists, so the sound only plays again after
            // this has counted down from 1200.
            birdCooldown = cooldown;
        }

        // Projectile guns leave spawning to the server through ItemFireActionPacket. Other guns
        // run one local BulletTrace per pellet.
        if (isProjectileEnabled())
            PacketHandler.sendToServer(new ItemFireActionPacket());
        else
            for (int i = 0; i < pellets; i++)
                new BulletTrace().fire(pMinecraft, pPlayer, this);

        if (!sustainedRecoil) pd.increaseSpeed(shakeIntensity);
        Camera.shakeIntensity += 1f;
        // Example: recoil 4 gives a pitch kick of 4 and a sideways kick of 3. With m_6144_ true
        // these become 2.4 and 1.8, and aiming as well makes them 1.2 and 0.9.
        float f = recoil;
        float f1 = f * 0.750f;
        if (pMinecraft.f_91074_.m_6144_()) {
            f *= 0.6f;
            f1 *= 0.6f;
        }
        if (pd.isAiming()) {
            f *= 0.5f;
            f1 *= 0.5f;
        }
        pMinecraft.f_91074_.m_146926_(pMinecraft.f_91074_.m_146909_() - f);
        // The sideways kick applies to about 3 shots in 10, left or right with equal chance, while
        // the pitch kick applies every time.
        if (Math.random() < 0.3)
            pMinecraft.f_91074_
                    .m_146922_(pMinecraft.f_91074_.m_146908_() + ((Math.random() < 0.5) ? f1 : -f1));

        return pItemStack;
    }

    /**
     * Builds a new instance on every call through the no-arg constructor. Any reflection failure
     * prints its stack trace and returns null.
     */
    public WeaponAnimation createCockAction() {
        try {
            return this.cockAction.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public WeaponAnimation createReloadAction() {
        try {
            return this.reloadAction.getDeclaredConstructor().newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    // this prop can be null. so.
    public WeaponAnimation createDrawAction() {
        // Returns null when no draw class is set. A set class is built through reflection just
        // like createCockAction.
        try {
            return (this.drawAction != null) ? this.drawAction.getDeclaredConstructor().newInstance() : null;
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    // this prop can be null. so.
    public WeaponAnimation createHoldAction() {
        // A null result here tells fireWeapon to add the RecoilCrosshair, and tells
        // playDrawAnimation and fireWeapon to queue nothing after the main animation.
        try {
            return (this.holdAction != null) ? this.holdAction.getDeclaredConstructor().newInstance() : null;
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    public SoundEvent getFireSound() {
        return fireSound.get();
    }

    public GunItem setFireSound(Supplier<SoundEvent> fireSound) {
        this.fireSound = fireSound;
        return this;
    }

    public SoundEvent getLastRoundSound() {
        return lastRoundSound.get();
    }

    public GunItem setLastRoundSound(Supplier<SoundEvent> lastRoundSound) {
        this.lastRoundSound = lastRoundSound;
        return this;
    }

    public SoundEvent getCloseBassSound() {
        return closeBassSound.get();
    }

    public GunItem setCloseBassSound(Supplier<SoundEvent> closeBassSound) {
        this.closeBassSound = closeBassSound;
        return this;
    }

    public SoundEvent getDistantBassSound() {
        return distantBassSound.get();
    }

    public GunItem setDistantBassSound(Supplier<SoundEvent> distantBassSound) {
        this.distantBassSound = distantBassSound;
        return this;
    }

    public SoundEvent getDistantEchoSound() {
        return distantEchoSound.get();
    }

    public GunItem setDistantEchoSound(Supplier<SoundEvent> distantEchoSound) {
        this.distantEchoSound = distantEchoSound;
        return this;
    }

    /**
     * Unlike most sound getters, this one and getEchoTailSound return null for an unset Supplier,
     * which callers use to skip the layer.
     */
    public SoundEvent getTailSound() {
        return tailSound != null ? tailSound.get() : null;
    }

    public GunItem setTailSound(Supplier<SoundEvent> tailSound) {
        this.tailSound = tailSound;
        return this;
    }

    private SoundEvent getEchoTailSound() {
        return echoTailSound != null ? echoTailSound.get() : null;
    }

    public GunItem setEchoTailSound(Supplier<SoundEvent> echoTailSound) {
        this.echoTailSound = echoTailSound;
        return this;
    }

    private SoundEvent getAimInSound() {
        return aimInSound.get();
    }

    public GunItem setAimInSound(Supplier<SoundEvent> pSound) {
        aimInSound = pSound;
        return this;
    }

    public SoundEvent getAimOutSound() {
        return aimOutSound.get();
    }

    public GunItem setAimOutSound(Supplier<SoundEvent> pSound) {
        aimOutSound = pSound;
        return this;
    }

    public SoundEvent getDistantFireSound() {
        return distantFireSound.get();
    }

    public GunItem setDistantFireSound(Supplier<SoundEvent> distantFireSound) {
        this.distantFireSound = distantFireSound;
        return this;
    }

    public SoundEvent getReloadSound() {
        return reloadSound.get();
    }

    public GunItem setReloadSound(Supplier<SoundEvent> reloadSound) {
        this.reloadSound = reloadSound;
        return this;
    }

    public boolean isShowCrosshair() {
        return showCrosshair;
    }

    public ResourceLocation getSightTexture() {
        return sightTexture;
    }

    /**
     * Example: "iron" becomes textures/misc/sights/iron.png in the resource namespace from
     * SoldaFen.resourceLocation.
     */
    public GunItem setSightTexture(String scopeName) {
        this.sightTexture = SoldaFen.resourceLocation("textures/misc/sights/" + scopeName + ".png");
        return this;
    }

    public ResourceLocation getScopeTexture() {
        return scopeTexture;
    }

    public GunItem setScopeTexture(String scopeName) {
        this.scopeTexture = SoldaFen.resourceLocation("textures/misc/sights/" + scopeName + ".png");
        return this;
    }

    /**
     * Outside a reload and with no animation running, this shakes the camera and queues the cock
     * animation. While that animation plays, holding the trigger on an empty magazine does not
     * restart it.
     */
    @OnlyIn(Dist.CLIENT)
    public void playEmptyClick(ItemStack pItemStack) {
        if (getReloadTick(pItemStack) <= 0) {
            ActionQueue queue = ActionQueue.getInstance();
            if (queue.getCurrent() == null) {
                Camera.shakeIntensity += 2.5f;
                WeaponAnimation cockAnim = createCockAction();
                queue.clear();
                queue.add(cockAnim);
            }
        }
    }

    @Override
    public boolean canUse(Player arg0, ItemStack arg1) {
        return true;
    }

    @Override
    public double getSpread(ItemStack arg0) {
        return accuracy;
    }

    public boolean m_7579_(ItemStack p_41395_, LivingEntity p_41396_, LivingEntity p_41397_) {
        return false;
    }

    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        return false;
    }

    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pMiner) {
        return false;
    }

    public boolean shoot(ItemStack pItemStack, Level world, LivingEntity entity) {
        // A stack with no data is seeded through initializeTag first, so an entity's first shot
        // starts from a full magazine.
        if (!pItemStack.m_41782_()) initializeTag(pItemStack, entity);
        // A shot fails without loaded ammo, when m_6084_ is false, or when m_21223_ is 0 or less.
        // Heat and ammo stay unchanged in those cases.
        if (!hasLoadedAmmo(pItemStack) || !entity.m_6084_() || entity.m_21223_() <= 0) {
            return false;
        }
        // Heat rises before the ammo is spent, by heatPerShot on every successful shot.
        setHeat(pItemStack, getHeat(pItemStack) + heatPerShot);
        pItemStack = fireBullets(pItemStack, world, entity);
        // Players get the stack back in the slot indexed by f_35977_. Other entities get it
        // through m_21008_ in the main hand.
        if (entity instanceof Player player) {
            player.m_150109_().m_6836_(player.m_150109_().f_35977_, pItemStack);
        } else {
            entity.m_21008_(InteractionHand.MAIN_HAND, pItemStack);
        }
        return true;
    }

    public float getScopeZoom() {
        return scopeZoom;
    }

    /**
     * Returns the per-gun flag from setScopeZoom, not whether the player is aiming right now.
     */
    public boolean isAiming() {
        return aiming;
    }

    public void setAiming(boolean aiming) {
        this.aiming = aiming;
    }

    public boolean isProjectileEnabled() {
        return projectileEnabled;
    }

    /**
     * Spawns one entity per pellet, each launched with the value 3 and a fresh stack of this item,
     * and with spread that builds up across the pellets. Nothing spawns while the player data is
     * frozen or locked.
     */
    public void fireProjectiles(Level pLevel, Player pPlayer) {
        PlayerData pd = PlayerDataCache.getPlayerData(pPlayer);
        if (pd.isFrozen() || pd.isLocked()) return;
        boolean active = pd.isAiming();
        // Aiming cuts spread to 0.75 of its full size.
        float inaccuracy = active ? 0.75f : 1f;

        // dx and dy carry over between pellets, so each pellet adds its random offset to the ones
        // before it and later pellets can drift farther.
        float dx = 0, dy = 0;
        for (int i = 0; i < pellets; i++) {
            float inaccuracyScale = shakeIntensity * inaccuracy;
            // Four pellets in five get a horizontal offset. It is a random multiple of 0.01 up to
            // inaccuracyScale, times 1.5, with a random sign. With shakeIntensity 0.4 and
            // pd.isAiming false, that is up to 0.6 either way.
            if (pPlayer.f_19853_.m_5822_().nextInt(5) > 0) {
                float random =
                        pPlayer.f_19853_.m_5822_()
                                .nextInt(1 + (int) (inaccuracyScale * 100))
                                / 100f;
                dx += (pPlayer.f_19853_.m_5822_().nextBoolean() ? random : -random) * 1.5f;
            }
            // Every pellet also moves down by a random multiple of 0.01, up to inaccuracyScale
            // times 1.5. Example: shakeIntensity 0.4, not aiming, allows 0 to 0.60.
            dy -= pPlayer.f_19853_.m_5822_().nextInt(1 + (int) (inaccuracyScale * 1.5f * 100)) / 100f;

            // A fresh entity is made for each pellet. If projectile.get() yields no entity, that
            // pellet is skipped, but its offsets still count toward the next one.
            Entity entity = projectile.get().m_20615_(pLevel);
            if (entity != null) {
                Throwing projectile = (Throwing) entity;
                projectile.launch(pPlayer, 3, new ItemStack(this), dx, dy);
                pLevel.m_7967_(entity);
            }
        }
    }

    public Crosshair.CrosshairList getCrosshair() {
        return crosshair;
    }

    public GunItem setCrosshair(Crosshair.CrosshairList crosshair) {
        this.crosshair = crosshair;
        return this;
    }

    public Vec3 getViewOffset() {
        return viewOffset;
    }

    public GunItem setViewOffset(Vec3 viewOffset) {
        this.viewOffset = viewOffset;
        return this;
    }

    /**
     * Example: base damage 8 in a client match with multiplier 1.5 gives 12. Outside a client
     * match the scale stays 1.
     */
    public double getScaledDamage() {
        float scale = 1f;
        if (SoldaFen.isClientSide() && GameManager.getInstance().getClientGame() != null) {
            Match match = GameManager.getInstance().getClientGame();
            scale = match.getDamageMultiplier();
        }
        return damage * scale;
    }

    public double getBaseDamage() {
        return damage;
    }

    public String getGunType() {
        return gunType;
    }

    public GunItem setGunType(String pType) {
        gunType = pType;
        return this;
    }

    /**
     * Poses the holder's model parts from PlayerData: a relaxed or holding pose chosen by the
     * timer, lowered by 0.05 while getAmmo is positive, then either an animated pose when
     * pd.hasAmmo() holds or a slow sway added on top.
     */
    @Override
    public void renderHand(Minecraft minecraft, PlayerModel<?> model, PlayerData pd, AbstractClientPlayer clientPlayer, Float ticks) {
        boolean hasLoadedAmmo = pd.hasAmmo();
        // tryFire and playShotSounds both set the timer to 40, so a recent shot keeps the holding
        // pose.
        boolean holding = pd.getTimer() > 0;

        // For players other than the local one, f_20911_ is cleared and f_20921_ zeroed.
        if (minecraft.f_91074_ != clientPlayer) {
            clientPlayer.f_20911_ = false;
            clientPlayer.f_20921_ = 0;
        }

        float reloadProgress = 0.05f * ((pd.getAmmo() > 0) ? 1 : 0);
        ModelPart l = model.f_102808_;
        ModelPart r = model.f_102809_;
        // reset
        r.f_104205_ = 0F;
        // Both f_104205_ values are zeroed before the arm lines below read them. Because of this,
        // the holding branches that copy or negate f_102808_.f_104205_ always get 0, and the -0.4
        // set later does not feed into the arms.
        l.f_104205_ = 0F;
        // position right arm
        model.f_103375_.f_104203_
                = model.f_102811_.f_104203_
                = (!holding ? -0.5f : -1.6f + model.f_102808_.f_104203_)
                - reloadProgress;
        // Each line writes one value to a pair of parts, f_103375_ with f_102811_ and later
        // f_103374_ with f_102812_, so each pair stays in step. Example for the first component:
        // holding, with f_102808_.f_104203_ at 0.2 and a reload running, gives -1.6 + 0.2 - 0.05 =
        // -1.45.
        model.f_103375_.f_104204_
                = model.f_102811_.f_104204_
                = !holding ? -1.2f : model.f_102808_.f_104204_;
        model.f_103375_.f_104205_
                = model.f_102811_.f_104205_
                = !holding ? -0.4f : -model.f_102808_.f_104205_;

        // Two-handed guns always pose the second pair. A one-handed gun that is non-interruptible
        // and held leaves that pair as the model set it.
        if (twoHanded) {
            model.f_103374_.f_104203_
                    = model.f_102812_.f_104203_
                    = (!holding ? -0.2f : -1.6f + model.f_102808_.f_104203_)
                    - reloadProgress;
            model.f_103374_.f_104204_
                    = model.f_102812_.f_104204_
                    = !holding ? -0.5f : 0.9f + model.f_102808_.f_104204_;
            model.f_103374_.f_104205_
                    = model.f_102812_.f_104205_
                    = !holding ? -0.4f : model.f_102808_.f_104205_;
            model.f_102808_.f_104205_ = model.f_102809_.f_104205_ = !holding ? 0 : -0.4f;

        } else if (!holding || !isNonInterruptible()) {
            // The one-handed relaxed pose differs from the two-handed one: -0.4 and 0.6 instead of
            // -0.2 and -0.4, and no reload offset on the first component.
            model.f_103374_.f_104203_
                    = model.f_102812_.f_104203_
                    = (!holding ? -0.4f : -1.6f + model.f_102808_.f_104203_);
            model.f_103374_.f_104204_
                    = model.f_102812_.f_104204_
                    = !holding ? -0.5f : 0.9f + model.f_102808_.f_104204_;
            model.f_103374_.f_104205_
                    = model.f_102812_.f_104205_
                    = !holding ? 0.6f : model.f_102808_.f_104205_;
            model.f_102808_.f_104205_ = model.f_102809_.f_104205_ = !holding ? 0 : -0.4f;
        }

        // With pd.hasAmmo() true, this branch overwrites every value set above for both pairs and
        // for l and r, so the timer and reload offsets have no effect here.
        if (hasLoadedAmmo) {
            float s = (float) Math.sin(ticks / 30f);
            float s1 = (float) Math.sin(ticks / 25f);
            float s2 = (float) Math.sin(ticks / 5f);
            float s3 = (float) Math.sin(ticks / 15f);
            // Multiplying sines keeps s and s1 within -1 to 1 while the slow and fast waves mix
            // into an uneven motion.
            s = s * s3;
            s1 = s1 * (s2 * s3);
            // f_104203_ of l and r is held at 0.9, while their f_104204_ swings by up to 0.2 each
            // way.
            r.f_104203_ = 0.9f;
            l.f_104203_ = 0.9f;
            l.f_104204_ = r.f_104204_ = 0.2f * s;
            // The first component of the f_103375_ pair swings between -0.7 and -0.3.
            model.f_103375_.f_104203_
                    = model.f_102811_.f_104203_
                    = 0.2f * s1 - 0.5f;
            model.f_103375_.f_104204_
                    = model.f_102811_.f_104204_
                    = -0.4f;
            model.f_103375_.f_104205_
                    = model.f_102811_.f_104205_
                    = 0f;
            model.f_103374_.f_104203_ = model.f_102812_.f_104203_ = -0.6f;
            // The f_104204_ of the f_103374_ pair swings between 0.4 and 0.8.
            model.f_103374_.f_104204_
                    = model.f_102812_.f_104204_
                    = 0.6f + 0.2f * s1;
            model.f_103374_.f_104205_
                    = model.f_102812_.f_104205_
                    = 0.6f;
        } else // slight arm sway
        {
            // The sway adds at most 0.05 to each component of the pose above, using slow waves
            // with periods of 50, 45 and 35 in ticks.
            float s = (float) Math.sin(ticks / 50f);
            float s1 = (float) Math.sin(ticks / 45f);
            float s2 = (float) Math.sin(ticks / 35f);
            model.f_102811_.f_104203_ = model.f_103375_.f_104203_ = (float) (model.f_103375_.f_104203_ + 0.05 * s);
            model.f_102811_.f_104204_ = model.f_103375_.f_104204_ = (float) (model.f_103375_.f_104204_ + 0.05 * s1);
            model.f_102811_.f_104205_ = model.f_103375_.f_104205_ = (float) (model.f_103375_.f_104205_ + 0.05 * s2);
            // The first component is the one offset that uses -0.05 * s on this pair against +0.05
            // * s on the other, so the two pairs move opposite ways on it.
            model.f_102812_.f_104203_ = model.f_103374_.f_104203_ = (float) (model.f_103374_.f_104203_ - 0.05 * s);
            model.f_102812_.f_104204_ = model.f_103374_.f_104204_ = (float) (model.f_103374_.f_104204_ + 0.05 * s1);
            model.f_102812_.f_104205_ = model.f_103374_.f_104205_ = (float) (model.f_103374_.f_104205_ + 0.05 * s2);
        }
    }

}
