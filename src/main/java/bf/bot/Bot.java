package bf.bot;

import bf.bomb.EntityHitHandler;
import app.damage.BulletDamageSource;
import app.explosive.MiniGameMob;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.gamemode.Team2;
import soldafen.ai.goal.AvoidGrenadeGoal;
import soldafen.ai.goal.MedicHealGoal;
import soldafen.ai.goal.MoveToObjectiveGoal;
import soldafen.ai.goal.RangedAttackGoal2;
import soldafen.ai.goal.RetreatGoal;
import game.map.MapMode;
import app.network.EntitySoundPacket;
import app.network.PacketHandler;

import com.cyvovia.soldafen.SoldaFen;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Combat MiniGameMob with a team, two weapons and voice lines. Team, weapons, prone state and fire
 * delay live in synced entity data. The squad object and the timers are plain fields on each side.
 */
public class Bot extends MiniGameMob {

    private static final EntityDataAccessor<String> teamData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Boolean> sprintingData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> ammoData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> reloadData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> fireDelayData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> proneData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<String> botNameData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<ItemStack> primaryData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<ItemStack> secondaryData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135033_);
    private static final EntityDataAccessor<Boolean> switchedData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<String> botClassData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<Boolean> leaderData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<BlockPos> homePosData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135038_);
    private static final EntityDataAccessor<Integer> ethnicityData = SynchedEntityData.m_135353_(Bot.class, EntityDataSerializers.f_135028_);

    /**
     * Fixed at construction to a value from 0 to 3, and neither saved nor synced. Client and
     * server each draw their own, and a reloaded bot can draw another. getBotTexture uses it to
     * pick the texture file.
     */
    private final int variant = this.f_19796_.nextInt(4);
    /**
     * Lies in (-0.1, 0], so voice lines play at a pitch factor between 0.9 and 1.0.
     */
    private final float jitter = (float) (-0.1f * Math.random());
    /**
     * Keyed by skin id only, so a team change does not replace a skin already cached.
     */
    private final Map<String, ResourceLocation> textureCache = new HashMap<>();

    public boolean strafing = false;
    public boolean alert = false;
    private Team2 squad;
    private boolean respawn = false;
    /**
     * Gates voice lines: playVoiceLine does nothing while this is above zero and sets it to 40
     * once past. It starts between 40 and 340 ticks.
     */
    private int respawnTimer = (int) (40.0d + 300.0d * Math.random());
    /**
     * Gates only "bot_go" lines.
     */
    private int messageCooldown = 120;
    private int flashTicks = 0;
    private int blinkCounter = 0;
    private boolean blinking = false;

    private ResourceLocation botTexture;

    public Bot(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * This method is used to create the attributes for the bot entity.
     *
     * @return AttributeSupplier.Builder
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22281_, 0.5)
                .m_22268_(Attributes.f_22279_, 0.6)
                .m_22268_(Attributes.f_22276_, 16.0);
    }

    public int getVariant() {
        return this.variant;
    }

    @Override
    public void m_7822_(byte id) {
        // Status event 60 stops here; every other id reaches the parent handler.
        if (id != 60) super.m_7822_(id); // event 60 is ignored
    }

    @Override
    public void m_6075_() {
        super.m_6075_();

        ItemStack curWeapon = this.m_21120_(InteractionHand.MAIN_HAND);
        // Runs on both sides. The held item is replaced by whichever stored weapon the switched
        // flag selects.
        ItemStack correctWeapon = this.isSwitched() ? this.getSecondaryWeapon() : this.getPrimaryWeapon();

        // set the weapon to match the bot's current weapon
        if (!curWeapon.equals(correctWeapon))
            this.m_21008_(InteractionHand.MAIN_HAND, correctWeapon);

        // This branch returns, so the timers and team sync below run only on the server.
        if (this.f_19853_.m_5776_()) {
            // count down flash ticks
            if (this.flashTicks > 0) this.flashTicks--;

            // update blinking
            if (this.getFireDelay() > 0 && this.blinkCounter++ >= (Math.random() < 0.5f ? 2 : 3)) {
                // While a fire delay is active, the blink state toggles each time the counter
                // passes a threshold of 2 or 3, drawn again every tick. At zero delay it keeps its
                // last state.
                this.blinkCounter = 0;
                this.blinking = !this.blinking;
            }

            // decide to alert
            if (Math.random() < (this.alert ? 0.05f : 0.02f)) {
                // Per client tick there is a 2% chance while calm and 5% while alert. A calm bot
                // flips strafing and becomes alert half the time; an alert bot calms down. Both
                // flags change only here, on the client.
                this.triggerFlash();

                if (!this.alert) {
                    this.strafing = !this.strafing;

                    if (Math.random() < 0.5) {
                        this.alert = true;
                    }
                } else {
                    this.alert = false;
                }
            }

            return;
        }

        if (this.respawnTimer > 0) this.respawnTimer--;
        if (this.messageCooldown > 0) this.messageCooldown--;

        // on the server, keep ammo at 0
        this.setAmmo(0);
        // The ammo reset above runs every server tick, so any other setAmmo lasts at most until
        // the next tick. Both counters below drop by one per tick and stop at 0.
        int reloadTicks = this.getReloadTicks();
        int fireDelay = this.getFireDelay();
        if (reloadTicks > 0) this.setReloadTicks(reloadTicks - 1);
        if (fireDelay > 0) this.setFireDelay(fireDelay - 1);

        Team2 currentSquad = this.getSquad();

        // keep the team name in sync with the squad
        if (currentSquad != null && !this.getTeam().equals(currentSquad.getName())) {
            // A bot without a squad keeps whatever team string it has. With a squad, the squad's
            // name wins every tick.
            this.setTeam(currentSquad.getName());
        }
    }

    @Override
    public boolean m_6144_() {
        // check if prone or sprinting
        if (this.isProne()) {
            return true;
        } else if (this.isSprinting() && this.m_142049_() % 3 == 0) {
            // The id test is fixed per bot, so only bots whose id is a multiple of 3 report true
            // while sprinting.
            return true;
        }

        return super.m_6144_();
    }

    /**
     * This method returns a packet that can be used to spawn the entity in the world.
     *
     * @return Packet<?>
     */
    @Nonnull
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * This method is used to define the synced entity data for the bot entity.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // An empty team means none, and playVoiceLine returns without sound for it.
        this.f_19804_.m_135372_(teamData, ""); // team data

        this.f_19804_.m_135372_(botNameData, "Bot"); // bot name

        this.f_19804_.m_135372_(sprintingData, false); // sprinting data
        this.f_19804_.m_135372_(proneData, false); // prone data
        this.f_19804_.m_135372_(ammoData, 0); // ammo
        this.f_19804_.m_135372_(reloadData, 0); // reload ticks
        this.f_19804_.m_135372_(fireDelayData, 0); // fire delay ticks

        this.f_19804_.m_135372_(primaryData, ItemStack.f_41583_); // primary weapon
        this.f_19804_.m_135372_(secondaryData, ItemStack.f_41583_); // secondary weapon
        // Rolled per bot: 10% start on the secondary weapon and 50% are leaders. The switched flag
        // is saved. The leader flag is not saved, so it is rolled again after a reload.
        this.f_19804_.m_135372_(switchedData, Math.random() < 0.1); // whether the bot has switched weapons
        this.f_19804_.m_135372_(botClassData, "rifleman"); // bot class
        this.f_19804_.m_135372_(leaderData, Math.random() < 0.5); // leader flag

        this.f_19804_.m_135372_(ethnicityData, Ethnicity.CAUCASIAN.ordinal());
        this.f_19804_.m_135372_(homePosData, new BlockPos(0, 0, 0));
    }

    /**
     * This method is used to add goals to the bot entity.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Lower numbers are tried first. Heal, float, retreat and grenade avoidance share the top
        // slot.
        this.f_21345_.m_25352_(0, new MedicHealGoal(this));

        this.f_21345_.m_25352_(1, new RangedAttackGoal2(this, 0.4d, 256.0));

        this.f_21345_.m_25352_(2, new MoveToObjectiveGoal(this, 0.6d, 128.0f));

        this.f_21345_.m_25352_(0, new FloatGoal(this));

        this.f_21345_.m_25352_(0, new RetreatGoal(this, 6.0f));
        this.f_21345_.m_25352_(0, new AvoidGrenadeGoal(this, 6.0f));

        // add targeting
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Both players and other bots are offered as targets; m_6779_ decides which are valid.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Bot.class, true));
    }

    /**
     * This method is used to determine if the bot can target another entity.
     *
     * @param entity the entity to check.
     * @return true if the bot can target the entity, false otherwise.
     */
    @Override
    public boolean m_6779_(LivingEntity entity) {
        // skip dead entities and those that have existed for 40 ticks or less
        if (!entity.m_6084_() || entity.f_19797_ <= 40) {
            // 40 ticks is 2 seconds at 20 ticks per second, a grace period for newly added
            // entities.
            return false;
        }

        // check if the entity is not on the same team
        if (entity instanceof Bot bot) {
            // if the other bot is not assigned to a squad, ignore them
            return bot.getSquad() != null && !bot.getSquad().equals(this.getSquad());
        } else if (entity instanceof Player player) {
            // A bot with no squad is never a target. If this bot has no squad, every bot that has
            // one is a target, since equals(null) is false. Players follow the rule below.
            Match<?, ?, ?> match = GameManager.getInstance().getGameFor(player);

            // Players outside any match, or in a different match, are always targets. Inside this
            // bot's match, only players on a different team are targets.
            if (match != null && match == this.game) {
                return !match.getGamemode().getPlayerTeam(player).equals(this.getSquad());
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * This method is called when the bot is hurt.
     */
    @Override
    public boolean m_6469_(@Nonnull DamageSource source, float amount) {
        // Only bullet damage triggers voice lines. Damage is applied for every source.
        if (source instanceof BulletDamageSource bulletSource) {
            this.playVoiceLine("bot_hurt");

            if (bulletSource.m_7639_() instanceof Bot bot) {
                bot.playVoiceLine("bot_taunt");
            }
        }

        return super.m_6469_(source, amount);
    }

    @Override
    @Nonnull
    public String m_6302_() {
        return this.getBotName();
    }

    /**
     * Plays a voice line.
     *
     * @param sound The sound to be played.
     */
    public void playVoiceLine(String sound) {
        // Written to the fire delay when a line plays, so it also sets how long the bot blinks: 30
        // ticks, or 15 for "bot_go".
        int cooldown = 30;

        // check if message is too soon
        if (sound.equalsIgnoreCase("bot_go")) {
            if (this.messageCooldown > 0) {
                return;
            }

            cooldown = 15;
        }

        // reset cooldowns
        this.messageCooldown = (int) (40.0d + 300.0d * Math.random());
        if (this.respawnTimer > 0) return;
        // Set before the team checks, so a call that fails for lack of a team or game still blocks
        // lines for the next 40 ticks.
        this.respawnTimer = 40;

        String team = this.getTeam();
        if (team == null || team.isEmpty() || this.game == null) return;

        Team2 teamObj = this.game.getGamemode().findTeam(this.getTeam());
        if (teamObj == null) return;

        // Any team not named "Axis" uses the allied map mode.
        MapMode map = (teamObj.getName().equals("Axis") ? this.game.getAxis() : this.game.getAllies());
        SoundEvent event = map.nation.getSound(sound);

        // The fire delay is set only when the nation has this sound.
        if (event != null) {
            PacketHandler.sendToTeam(new EntitySoundPacket(this.m_142049_(), event, 1.0f + this.jitter), this.game);
            this.setFireDelay(cooldown);
        }
    }

    public void triggerFlash() {
        // Four client ticks, counted down in m_6075_.
        this.flashTicks = 4;
    }

    public int getFlashTicks() {
        return this.flashTicks;
    }

    @Override
    public void onDeath() {
        super.onDeath();

        // The match hears of the death only if it is an EntityHitHandler, and only after the
        // parent has run.
        if (this.game instanceof EntityHitHandler) {
            ((EntityHitHandler) this.game).onDeath(this);
        }
    }

    /**
     * This method saves the data in the NBT tag.
     */
    @Override
    public void m_7380_(@Nonnull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);

        compoundTag.m_128359_("name", this.getBotName());
        // Leader, ethnicity, home position, prone, sprint and ammo are not saved.
        compoundTag.m_128365_("primary", this.getPrimaryWeapon().serializeNBT());
        compoundTag.m_128365_("secondary", this.getSecondaryWeapon().serializeNBT());
        compoundTag.m_128379_("switched", this.isSwitched());
        compoundTag.m_128359_("class", this.getBotClass());
        compoundTag.m_128379_("respawn", this.respawn);
        compoundTag.m_128359_("team", this.getTeam());
    }

    /**
     * This method loads the data from the NBT tag.
     */
    @Override
    public void m_7378_(@Nonnull CompoundTag tag) {
        super.m_7378_(tag);

        this.setBotName(tag.m_128461_("name"));
        this.setPrimaryWeapon(ItemStack.m_41712_(tag.m_128469_("primary")));
        this.setSecondaryWeapon(ItemStack.m_41712_(tag.m_128469_("secondary")));
        this.setSwitched(tag.m_128471_("switched"));
        this.setBotClass(tag.m_128461_("class"));
        this.respawn = tag.m_128471_("respawn");
        this.setTeam(tag.m_128461_("team"));

        // The squad is restored only if the game is already set at load time. Otherwise it stays
        // null, and m_6075_ leaves the loaded team string as it is.
        if (this.game != null) {
            this.setSquad(this.game.getGamemode().findTeam(this.getTeam()));
        }
    }

    /**
     * Gets the skin texture for the bot.
     * <p>
     * This method retrieves the skin texture based on the provided skin ID and match context.
     * It first checks the cache for the texture, and if not found, it attempts to resolve it
     * based on the current team and map mode.
     *
     * @param match The current match context.
     * @param skin  The skin ID.
     * @return The skin texture.
     */
    public ResourceLocation getSkinTexture(Match<?, ?, ?> match, String skin) {
        if (this.textureCache.containsKey(skin)) {
            return this.textureCache.get(skin);
        }

        // Null results are not cached, so an unresolved skin is looked up again on every call.
        ResourceLocation location = this.resolveSkinTexture(match, skin);
        if (location != null) {
            this.textureCache.put(skin, location);
        }

        return location;
    }

    private ResourceLocation resolveSkinTexture(Match<?, ?, ?> match, String skin) {
        if (match == null) {
            return null;
        }

        Team2 teamObj = match.getGamemode().findTeam(this.getTeam());
        if (teamObj == null) return null;

        MapMode currentAllies = match.getAllies();
        MapMode currentAxis = match.getAxis();
        String team = teamObj.getName();

        return switch (team) {
            // Example: nation key "k", skin set "set" and skin "s1" give
            // textures/skins/game/nations/k/set/s1.png. Team names other than "Allies" and "Axis"
            // give null.
            case "Allies" -> SoldaFen.resourceLocation("textures/skins/game/nations/" + currentAllies.nation.getId() + "/" + currentAllies.skinSet + "/" + skin + ".png");
            case "Axis" -> SoldaFen.resourceLocation("textures/skins/game/nations/" + currentAxis.nation.getId() + "/" + currentAxis.skinSet + "/" + skin + ".png");
            default -> null;
        };
    }

    /**
     * Gets the bot's texture location.
     * <p>
     * This method constructs the resource location for the bot's texture based on its ethnicity and variant.
     * It uses a cached texture if already determined, otherwise it generates the location.
     *
     * @return The bot's texture location.
     */
    public ResourceLocation getBotTexture() {
        if (this.botTexture == null) {
            // Built once, so a later setEthnicity does not change it. Ethnicity 1 with variant 2
            // gives textures/models/entities/bot/asian/2.png. An index outside 0 to 1 throws.
            Ethnicity ethnicity = Ethnicity.fromIndex(this.getEthnicity());
            this.botTexture = SoldaFen.resourceLocation("textures/models/entities/bot/" + ethnicity.getKey() + "/" + this.getVariant() + ".png");
        }

        return this.botTexture;
    }

    /**
     * Returns the current blinking state, toggled on the client while a fire delay is active.
     *
     * @return true if blinking, false otherwise.
     */
    public boolean isBlinking() {
        return this.blinking;
    }

    /**
     * Gets the default profile for the bot.
     *
     * @return The default profile string.
     */
    public String getDefaultProfile() {
        return "default";
    }

    // region getters and setters
    public Team2 getSquad() {
        return squad;
    }

    public void setSquad(Team2 newSquad) {
        this.squad = newSquad;
    }

    public boolean isSwitched() {
        return this.f_19804_.m_135370_(switchedData);
    }

    public void setSwitched(boolean newSwitched) {
        this.f_19804_.m_135381_(switchedData, newSwitched);
    }

    public void toggleSwitched() {
        this.f_19804_.m_135381_(switchedData, !this.isSwitched());
    }

    public ItemStack getPrimaryWeapon() {
        return this.f_19804_.m_135370_(primaryData);
    }

    public void setPrimaryWeapon(ItemStack stack) {
        this.f_19804_.m_135381_(primaryData, stack);
    }

    public ItemStack getSecondaryWeapon() {
        return this.f_19804_.m_135370_(secondaryData);
    }

    public void setSecondaryWeapon(ItemStack stack) {
        this.f_19804_.m_135381_(secondaryData, stack);
    }

    public String getTeam() {
        return this.f_19804_.m_135370_(teamData);
    }

    public void setTeam(String teamData) {
        this.f_19804_.m_135381_(Bot.teamData, teamData);
    }

    public String getBotName() {
        return this.f_19804_.m_135370_(botNameData);
    }

    public void setBotName(String teamData) {
        this.f_19804_.m_135381_(Bot.botNameData, teamData);
    }

    public int getAmmo() {
        return this.f_19804_.m_135370_(ammoData);
    }

    public void setAmmo(int ammoData) {
        this.f_19804_.m_135381_(Bot.ammoData, ammoData);
    }

    public int getEthnicity() {
        return this.f_19804_.m_135370_(ethnicityData);
    }

    public void setEthnicity(int ethnicity) {
        this.f_19804_.m_135381_(Bot.ethnicityData, ethnicity);
    }

    public int getReloadTicks() {
        return this.f_19804_.m_135370_(reloadData);
    }

    public void setReloadTicks(int ticks) {
        this.f_19804_.m_135381_(reloadData, ticks);
    }

    public int getFireDelay() {
        return this.f_19804_.m_135370_(fireDelayData);
    }

    public void setFireDelay(int fireDelay) {
        this.f_19804_.m_135381_(Bot.fireDelayData, fireDelay);
    }

    public boolean isSprinting() {
        return this.f_19804_.m_135370_(sprintingData);
    }

    public void setSprinting(boolean sprintingData) {
        this.f_19804_.m_135381_(Bot.sprintingData, sprintingData);
    }

    public boolean isProne() {
        return this.f_19804_.m_135370_(proneData);
    }

    public void setProne(boolean proneData) {
        this.f_19804_.m_135381_(Bot.proneData, proneData);
    }

    public void setRespawn(boolean newRespawn) {
        this.respawn = newRespawn;
    }

    public boolean isRespawn() {
        return this.respawn;
    }

    public String getBotClass() {
        return this.f_19804_.m_135370_(botClassData);
    }

    public void setBotClass(String newBotClass) {
        this.f_19804_.m_135381_(Bot.botClassData, newBotClass);
    }

    public boolean isLeader() {
        return this.f_19804_.m_135370_(leaderData);
    }

    public void setHomePos(BlockPos homePos) {
        // Skips the write when the position is unchanged.
        if (!this.f_19804_.m_135370_(Bot.homePosData).equals(homePos))
            this.f_19804_.m_135381_(Bot.homePosData, homePos);
    }

    public BlockPos getHomePos() {
        return this.f_19804_.m_135370_(Bot.homePosData);
    }
    // endregion
}
