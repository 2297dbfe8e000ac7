/*
 * Goal that sends an infected mob toward a land position near its current target. m_8036_ only
 * succeeds when the mob's game is a DamageHandler and a target exists. It then records the
 * target's position and asks LandRandomPos for a destination, which it stores as coordinates.
 * m_8056_ passes those coordinates and the stored speed to the mob's navigation. m_8045_ keeps the
 * goal running while the navigation reports it isn't done and the mob is still within range of the
 * recorded target position.
 */
package entity.goal;

import app.gamemode.GamePhase;
import bf.bomb.DamageHandler;

import soldafen.entity.infected.InfectedEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class WanderNearTargetGoal extends MobGoal {

	private final double speed;
	private final float range;
	private double targetX;
	private double targetY;
	private double targetZ;
	private Vec3 targetPos;

	public WanderNearTargetGoal(final InfectedEntity mob, double speed, float range) {
		super(mob);
		this.speed = speed;
		this.range = range;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		InfectedEntity mob = this.getMob();
		LivingEntity target = mob.m_5448_();

		// A game that isn't a DamageHandler, including a null game, rejects the goal before any
		// position is computed.
		if (!(mob.getGame() instanceof DamageHandler)) {
			return false;
		}

		this.targetPos = target != null ? target.m_20318_(0) : null;

		if (this.targetPos == null) {
			return false;
		}

		Vec3 pos = LandRandomPos.m_148492_(mob, 8, 4, this.targetPos);

		if (pos != null) {
			this.targetX = pos.f_82479_;
			this.targetY = pos.f_82480_;
			this.targetZ = pos.f_82481_;
			return true;
		} else
			return false;
	}

	@Override
	public boolean m_8045_() {
		InfectedEntity mob = this.getMob();

		if (mob.m_5448_() == null) {
			return false;
		} else if (mob.getGame() != null && mob.getGame().getPhase() == GamePhase.POST_GAME) {
			return false;
		} else {
			// Squared distances avoid a square root; with range 10 the mob must stay under a
			// squared distance of 100 from the target position recorded at start.
			return !mob.m_21573_().m_26571_() && this.targetPos.m_82557_(mob.m_20318_(0)) < this.range * this.range;
		}
	}

	public void clearTargetPos() {
		this.targetPos = null;
	}

	@Override
	public void m_8056_() {
		InfectedEntity mob = this.getMob();

		if (mob.m_5448_() != null) {
			mob.m_21573_().m_26519_(this.targetX, this.targetY, this.targetZ, this.speed);
		}
	}

	public Vec3 getTargetPos() {
		return this.targetPos;
	}
}
