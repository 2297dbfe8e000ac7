// Stand-in for Minecraft 1.18's LookControl: turns the mob's head and body toward a point.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }
    public void m_24960_(Entity e, float maxYaw, float maxPitch) { wanted = e.m_146892_(); }
    public void m_8128_() { if (wanted != null) { mob.m_7618_(null, wanted); mob.m_5616_(mob.m_146908_()); wanted = null; } }
}
