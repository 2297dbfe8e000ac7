/*
 * Lets a pathfinding mob flee from a nearby FRAG or FIRE grenade. m_8036_ scans grenade entities
 * in a box grown by 5.0 around the mob and keeps the nearest one that qualifies. It sets prone on
 * a Bot mob and picks a random position of range 16 and 7 away from that grenade. It stores a path
 * there only when the spot is no nearer the grenade than the mob already is. m_8056_ follows the
 * stored path at 1.2, m_8045_ holds while navigation reports not done, and m_8037_ sets a speed
 * factor from the grenade distance.
 */
package soldafen.ai.goal;

import bf.blast.Grenade;
import bf.bot.Bot;
import bf.projectile.GrenadeEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AvoidGrenadeGoal extends Goal {

    protected final PathfinderMob mob;

    protected final float speed;
    protected final PathNavigation navigation;
    protected GrenadeEntity grenade;

    protected Path path;


    public AvoidGrenadeGoal(PathfinderMob mob, float speed) {
        this.mob = mob;
        this.speed = speed;
        this.navigation = mob.m_21573_();
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {

        // Cleared on each scan, so a grenade picked by an earlier call is never kept when none is
        // found now.
        this.grenade = null;

        double n = 0;

        for (GrenadeEntity grenade : this.mob.f_19853_.m_45976_(GrenadeEntity.class, AABB.m_82333_(this.mob.m_20318_(0.0F)).m_82377_(5.0, 5.0, 5.0))) {

            ItemStack stack = grenade.getThrowerItem();

            // The thrower item must be non-null, pass the m_41619_ check, and be a Grenade; other
            // grenade entities are ignored.
            if (stack != null && !stack.m_41619_() && stack.m_41720_() instanceof Grenade gItem) {

                if (gItem.getType() == Grenade.GrenadeType.FRAG || gItem.getType() == Grenade.GrenadeType.FIRE){

                    // Nearest wins: the first match seeds n, and a later one replaces it when its
                    // m_20270_ value is less than or equal, so a tie goes to the later grenade in
                    // the list.
                    if (this.grenade != null){
                        double dist = grenade.m_20270_(this.mob);
                        if (dist <= n) {
                            this.grenade = grenade;
                            n = dist;
                        }
                    } else {
                        this.grenade = grenade;
                        n = grenade.m_20270_(this.mob);
                    }
                }
            }

        }

        // Prone is set on every scan, so a Bot lies down while a grenade is found and stops as
        // soon as none is.
        if (this.mob instanceof Bot bot){
            bot.setProne(this.grenade != null);
        }


        if (this.grenade == null) {
            return false;
        } else {

            if (this.mob instanceof Bot bot){
                bot.playVoiceLine("bot_grenade");
            }

            Vec3 pos = DefaultRandomPos.m_148407_(this.mob, 16, 7, this.grenade.m_20318_(0.0F));

            if (pos == null) {
                return false;
            } else if (this.grenade.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_) < this.grenade.m_20280_(this.mob)) {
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
        this.grenade = null;
    }

    @Override
    public void m_8037_() {

        // Within 15 of the grenade the factor is 0.6, otherwise 0.25; this reads the grenade
        // field, which m_8041_ sets to null.
        if (this.mob.m_20270_(this.grenade) < 15) {
            this.mob.m_21573_().m_26517_(0.6F);
        } else {
            this.mob.m_21573_().m_26517_(0.25F);
        }
    }
}
