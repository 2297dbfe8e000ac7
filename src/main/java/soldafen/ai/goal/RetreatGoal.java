/*
 * Makes a pathfinding mob run from the nearest molotov entity found in a box grown by 5.0 around
 * it. m_8036_ picks that molotov, sets prone on a Bot and plays a hurt voice line. It then stores
 * a path to a random spot of range 16 and 7 away that is no closer to the molotov than the mob is.
 * m_8056_ follows the path at 1.2 while m_8045_ holds until navigation is done, and m_8037_ sets a
 * speed factor by distance.
 */
package soldafen.ai.goal;

import bf.bot.Bot;
import app.explosive.MolotovEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RetreatGoal extends Goal {

    protected final PathfinderMob mob;
    protected final float speed;
    protected final PathNavigation navigation;
    protected final java.util.function.Predicate<LivingEntity> filter;
    protected MolotovEntity target;
    protected Path path;

    public RetreatGoal(PathfinderMob mob, float speed) {
        // The default filter accepts every entity.
        this(mob, entity -> true, speed);
    }

    public RetreatGoal(PathfinderMob mob, java.util.function.Predicate<LivingEntity> filter, float speed) {
        this.mob = mob;
        this.filter = filter;
        this.speed = speed;
        this.navigation = mob.m_21573_();
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Reset so a molotov picked by an earlier call is not reused when none is found now.
        this.target = null;

        double closestDist = 0;

        for (MolotovEntity entity : this.mob.f_19853_.m_45976_(MolotovEntity.class, AABB.m_82333_(this.mob.m_20318_(0.0F)).m_82377_(5.0, 5.0, 5.0))) {
            if (this.target != null) {
                double dist = entity.m_20270_(this.mob);
                // Ties go to the later molotov in the list, since equal distances also replace the
                // current pick.
                if (dist <= closestDist) {
                    this.target = entity;
                    closestDist = dist;
                }
            } else {
                this.target = entity;
                closestDist = entity.m_20270_(this.mob);
            }
        }

        if (this.mob instanceof Bot bot){
            // Prone follows whether any molotov was found, so it clears on the first scan that
            // finds none.
            bot.setProne(this.target != null);
        }

        if (this.target == null) {
            return false;
        } else {
            if (this.mob instanceof Bot bot){
                bot.playVoiceLine("bot_hurt");
            }
            Vec3 pos = DefaultRandomPos.m_148407_(this.mob, 16, 7, this.target.m_20318_(0.0F));
            if (pos == null) {
                return false;
            } else if (this.target.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_) < this.target.m_20280_(this.mob)) {
                return false;
            } else {
                this.path = this.navigation.m_26524_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0);
                return this.path != null;
            }
        }
    }

    @Override
    public boolean m_8045_() {
        return !this.navigation.m_26571_();
    }

    @Override
    public void m_8056_() {
        this.navigation.m_26536_(this.path, 1.2F);
    }

    @Override
    public void m_8041_() {
        this.target = null;
    }

    @Override
    public void m_8037_() {
        // Within 15 of the molotov the factor is 0.6, otherwise 0.25.
        if (this.mob.m_20270_(this.target) < 15) {
            this.mob.m_21573_().m_26517_(0.6F);
        } else {
            this.mob.m_21573_().m_26517_(0.25F);
        }
    }
}
