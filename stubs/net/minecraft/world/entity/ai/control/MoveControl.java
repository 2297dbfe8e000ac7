// Stand-in for Minecraft 1.18's MoveControl: strafing relative to the mob's facing.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    private float forward, strafe;
    private boolean strafing;

    public MoveControl(Mob mob) { this.mob = mob; }
    public void m_24988_(float forward, float strafe) { this.forward = forward; this.strafe = strafe; strafing = true; }
    public void m_8126_() {
        if (!strafing) return;
        strafing = false;
        double speed = mob.m_21133_(Attributes.f_22279_), yaw = Math.toRadians(mob.m_146908_());
        double sin = Math.sin(yaw), cos = Math.cos(yaw);
        mob.m_20334_((strafe * cos - forward * sin) * speed, mob.m_20184_().f_82480_, (forward * cos + strafe * sin) * speed);
    }
}
