/*
 * Holds the InfectedEntity that a goal acts for, which subclasses read through getMob; m_8036_
 * here always returns false.
 */
package entity.goal;

import soldafen.entity.infected.InfectedEntity;

import net.minecraft.world.entity.ai.goal.Goal;

public class MobGoal extends Goal {

	private final InfectedEntity mob;

	public MobGoal(InfectedEntity mob) {
		this.mob = mob;
	};

	public final InfectedEntity getMob() {
		return this.mob;
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
