/*
 * Sends a bot toward a spawn position that its match supplies when the match is an
 * EntityHitHandler. m_8036_ picks a random land position near that objective and caches it as
 * destination, reusing it for REPATH_INTERVAL calls before picking again. m_8056_ records the
 * objective as the bot's home and plays a voice line. It then walks to the objective itself when
 * the objective is within 10, within 2 in height and in sight, and to the cached destination
 * otherwise. m_8045_ ends the goal on a target, in POST_GAME, when navigation is done, or when the
 * objective is not within radius; m_8041_ clears both positions.
 */
package soldafen.ai.goal;

import bf.bomb.EntityHitHandler;
import bf.bot.Bot;
import app.gamemode.GamePhase;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Moves bots to the objective or spawn.
 */
public class MoveToObjectiveGoal extends BotGoal {

    private static final int REPATH_INTERVAL = 40;

    private final double speed;
    private final float radius;
    private Vec3 objective;
    private Vec3 destination = null;
    private int repathTimer = 0;

    public MoveToObjectiveGoal(Bot bot, double speedModifier, float objectiveReachDistance) {
        super(bot);
        this.speed = speedModifier;
        this.radius = objectiveReachDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }


    @Override
    public boolean m_8036_() {

        // With a cached destination each call returns true and counts repathTimer down: from 40 it
        // returns true 41 times, then falls through at -1 and picks a new spot.
        if (this.destination != null && this.repathTimer-- >= 0) return true;

        this.repathTimer = REPATH_INTERVAL;

        Bot bot = this.getBot();

        if (bot.getGame() instanceof EntityHitHandler entityHitHandler){
            this.objective = entityHitHandler.getSpawnPos(bot);
            if (this.objective != null){
                // Within 15 of the objective the random search range is 16 both ways; farther away
                // it widens to 48.
                boolean close = Math.sqrt(this.getBot().m_20238_(this.objective)) <= 15;

                Vec3 pos = LandRandomPos.m_148492_(bot, close ? 16 : 48, close ? 16 : 48, this.objective);
                if (pos != null){
                    this.destination = new Vec3(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean m_8045_() {
        Bot bot = this.getBot();
        if (bot.m_5448_() != null){
            return false;
        }
        if (bot.getGame() != null){
            if (bot.getGame().getPhase() == GamePhase.POST_GAME) {
                return false;
            }
        }
        // radius is squared before the comparison, so a radius of 4 tests against 16.
        return !bot.m_21573_().m_26571_() && this.objective.m_82557_(bot.m_20318_(0.0F)) < (this.radius * this.radius);
    }

    @Override
    public void m_8041_() {
        this.objective = null;
        this.destination = null;
    }

    @Override
    public void m_8056_() {
        Bot bot = this.getBot();
        if (bot.m_5448_() == null && this.objective != null){

            bot.setHomePos(new BlockPos(this.objective));
            bot.playVoiceLine("bot_go");

            double objectiveY = this.objective.f_82480_;

            // The direct approach needs all four: distance at most 10, height strictly within 2 of
            // the objective, and a clear ray. Failing any one falls back to the cached
            // destination, and nothing moves if that is null.
            if (!(Math.sqrt(bot.m_20238_(this.objective)) <= 10 && bot.m_20186_() < objectiveY + 2 && bot.m_20186_() > objectiveY - 2 && this.hasLineOfSight(bot, this.objective))) {
                if (this.destination != null) bot.m_21573_().m_26519_(this.destination.f_82479_, this.destination.f_82480_, this.destination.f_82481_, this.speed);
            } else {
                bot.m_21573_().m_26519_(this.objective.f_82479_, this.objective.f_82480_, this.objective.f_82481_, this.speed);
            }

        }
    }

    public boolean hasLineOfSight(Bot bot, Vec3 vec3) {
        // The ray runs from the bot at its m_20188_ height to 1.5 above the point, ignores fluids,
        // and counts as sight only when it hits no block collider.
        Vec3 vec31 = new Vec3(bot.m_20185_(), bot.m_20188_(), bot.m_20189_());
        Vec3 vec32 = new Vec3(vec3.f_82479_, vec3.f_82480_ + 1.5, vec3.f_82481_);
        BlockHitResult rayTrace = bot.f_19853_.m_45547_(new ClipContext(vec31, vec32, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, bot));
        return rayTrace.m_6662_() == HitResult.Type.MISS;
    }
}
