/*
 * Drives a bot's ranged combat against its current target. m_8036_ and m_8045_ accept any living
 * target but reject players that are dead, 20 ticks old or less, frozen in their PlayerData, or
 * flagged by m_5833_ or m_7500_. Each tick m_8037_ chases or halts by range and strafes with
 * random side and backpedal switches. It then works down three counters in order, reloadTicks,
 * burstCooldown and fireDelay, and fires only when all are zero and the target is seen. fireWeapon
 * sets the next delays, rolls a hit that deals damage directly, sends a tracer, and on a failed
 * shot reloads or switches weapon.
 */
package soldafen.ai.goal;

import bf.bot.Bot;
import app.damage.BulletDamageSource;
import bf.gun.GunItem;
import app.network.PacketHandler;
import app.network.TracerRenderPacket;
import app.item.FireMode;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModParticles;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RangedAttackGoal2 extends BotGoal {

    /**
     * Set on the first tick a GunItem is held; only then is the magazine filled to totalAmmo, when
     * m_41782_ holds.
     */
    private boolean initialized = false;


    private final double attackRange;

    private boolean strafeRight;
    private boolean backpedal;
    /**
     * -1 means chasing with no strafing; once the bot halts in range it counts up toward the
     * 20-tick strafe change.
     */
    private int strafeTimer = -1;

    /**
     * Starts at 5, so a fresh engagement waits 5 fire-ready ticks before the first shot; it is set
     * back to 5 whenever the target is lost.
     */
    private int fireDelay = 5;
    private final double chaseSpeed;

    private int reloadTicks = 0;

    private int burstCooldown = 0;

    public RangedAttackGoal2(Bot bot, double chaseSpeed, double attackRange) {
        super(bot);
        this.chaseSpeed = chaseSpeed;
        this.attackRange = attackRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.getBot().m_5448_() instanceof Player player){
            PlayerData plrData = PlayerDataCache.getPlayerData(player);
            if (!player.m_6084_() || player.f_19797_ <= 20 || plrData.isFrozen() || player.m_5833_() || player.m_7500_()){
                return false;
            }
        }
        return this.getBot().m_5448_() != null && this.getBot().m_5448_().m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    @Override
    public void m_8056_() {
        super.m_8056_();
        this.getBot().m_21561_(true);
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        this.getBot().m_21561_(false);
    }

    @Override
    public void m_8037_() {

        Bot bot = this.getBot();
        LivingEntity target = bot.m_5448_();

        bot.setSprinting(this.reloadTicks > 0);

        if (target != null) {
            bot.setHomePos(new BlockPos(target.m_146892_()));
            double distanceSqr = bot.m_20238_(target.m_20318_(0.0F));

            boolean canSee = bot.m_21574_().m_148306_(target) || bot.m_142582_(target);
            // Losing sight resets burstCooldown to 15 every tick, so firing resumes at least 15
            // ticks after sight returns.
            if (!canSee) {
                burstCooldown = 15;
            }
            // At or below attackRange the bot stops and counts strafe ticks; above 32.0 it chases
            // and strafing resets. A distance between the two leaves both navigation and
            // strafeTimer unchanged.
            if (!(distanceSqr > this.attackRange)){
                bot.m_21573_().m_26573_();
                strafeTimer++;
            } else if (distanceSqr > 32.0){
                bot.m_21573_().m_5624_(target, this.chaseSpeed);
                strafeTimer = -1;
            }

            float strafeRate = 30F;

            // Every 20 strafe ticks each direction flips with a 30 percent chance, and a voice
            // line plays if m_142582_ holds.
            if (strafeTimer >= 20) {
                if (bot.m_142582_(target)){
                    bot.playVoiceLine("bot_spotted");
                }
                if (bot.m_21187_().nextFloat() < 0.3) {
                    strafeRight = !strafeRight;
                }
                if (bot.m_21187_().nextFloat() < 0.3) {
                    backpedal = !backpedal;
                }
                strafeTimer = 0;
            }

            if (strafeTimer > -1){
                // Keeps the bot in a band: above 0.75 of attackRange it stops backpedaling and
                // below 0.25 it starts. For example, attackRange 100 gives bounds of 75 and 25.
                if (distanceSqr > this.attackRange * 0.75){
                    backpedal = false;
                } else if (distanceSqr < this.attackRange * 0.25){
                    backpedal = true;
                }

                bot.m_21566_().m_24988_(backpedal ? -0.3F : 0.3F, strafeRight ? 0.3F : -0.3F);
                bot.m_21391_(target, strafeRate, strafeRate);
            } else {
                bot.m_21563_().m_24960_(target, strafeRate, strafeRate);
            }

            // Each counter ends the tick with a return, so the counters run back to back: reload
            // 20, burst 15 and delay 5 give 40 ticks before the next shot.
            if (this.reloadTicks > 0){
                this.reloadTicks--;
                return;
            }

            if (this.burstCooldown > 0) {
                this.burstCooldown--;
                return;
            }

            if (this.fireDelay > 0) {
                this.fireDelay--;
                return;
            }

            
            ItemStack stack = bot.m_21205_();

            if (stack.m_41619_()) return;

            if (stack.m_41720_() instanceof GunItem gun) {
                if (!this.initialized){
                    this.initialized = true;
                    if (stack.m_41782_()) GunItem.setAmmoLoaded(stack, gun.totalAmmo);
                }

                // Counters run down even without sight, but a shot is taken only when canSee, so
                // fireDelay stays at 0 until then.
                if (canSee) this.fireWeapon(target, stack, gun);


            }


        } else {
            // With no target the 15-tick pause and 5-tick delay are rearmed for the next
            // engagement.
            this.burstCooldown = 15;
            this.fireDelay = 5;
        }
    }

    private void fireWeapon(LivingEntity target, ItemStack stack, GunItem gun) {

        Bot bot = this.getBot();

        // SEMI waits 15 ticks; other modes wait base damage over 3, at least 1, so base damage 12
        // gives 4. A tail sound overrides both with 30, or 50 at a 20 percent chance.
        this.fireDelay = (int) (gun.getFireMode() == FireMode.SEMI ? 15.0 : Math.max(1.0, gun.getBaseDamage() / 3.0));
        if (gun.getTailSound() != null) this.fireDelay = Math.random() < 0.2 ? 50 : 30;

        boolean fire = gun.shoot(stack, bot.f_19853_, bot);

        if (fire) {

            bot.setAmmo(2);

            boolean isBot = target instanceof Bot;

            // Against a Bot either roll can hit (0.45, then 0.3), about 61.5 percent in all; other
            // targets hit at 0.3. Damage is burstMin over 3 against a Bot and over 6 otherwise, so
            // burstMin 12 gives 4 or 2.
            if ((isBot && Math.random() < 0.45) || Math.random() < 0.3){
                target.m_6469_(new BulletDamageSource(bot, stack), gun.burstMin / (isBot ? 3.0F : 6.0F));
                target.f_19853_.m_6263_(null, target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_(), ModSounds.SOUND_ITEM_GUN_BULLET_IMPACT_FLESH.get(), SoundSource.BLOCKS, 1.5F, 1F);
                if (target.f_19853_ instanceof ServerLevel sl){
                    sl.m_7106_(ModParticles.BLOOD_IMPACT_SMOKE.get(), target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_(), 1.0, 0.0, 0.0);
                    if (Math.random() < 0.5) {
                        sl.m_7106_(ModParticles.BULLET_IMPACT_SMOKE.get(), target.m_20185_(), target.m_20186_() + target.m_20192_(), target.m_20189_(), 1.0, 0.0, 0.0);
                    }
                }
            }

            if (this.getBot().getGame() != null){
                // The tracer runs from the shooter's position raised by its m_20192_ to the
                // target's raised the same way, and is sent with the match.
                PacketHandler.sendToTeam(new TracerRenderPacket(0, bot.m_20318_(0.0F).m_82520_(0.0, this.getBot().m_20192_(), 0.0), target.m_20318_(0.0F).m_82520_(0.0, target.m_20192_(), 0.0)), this.getBot().getGame());
            }

            // A 5 percent chance adds a random pause of 0 to 19 ticks.
            if (Math.random() < 0.05) this.burstCooldown = bot.f_19853_.m_5822_().nextInt(20);

            // For example, fireDelay 4 and no burst pause give 4 + 0 + 10 = 14.
            bot.setReloadTicks(this.fireDelay + this.burstCooldown + 10);
        } else {
            // When shoot fails, 75 percent of the time the bot reloads, setting reloadTicks from
            // reloadAmount and refilling the magazine; otherwise it toggles its switched state.
            if (Math.random() < 0.75) {
                bot.playVoiceLine("bot_reloading");
                this.reloadTicks = (int)gun.reloadAmount;
                if (stack.m_41782_()) GunItem.setAmmoLoaded(stack, gun.totalAmmo);
                bot.f_19853_.m_6269_(null, bot, gun.getReloadSound(), SoundSource.NEUTRAL, 1F, 1F);
            } else {
                bot.toggleSwitched();
            }
        }
    }

}
