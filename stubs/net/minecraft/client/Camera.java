// Stand-in for Minecraft 1.18's Camera: the entity viewed from and its eye position.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
    public Entity entity;
    public Vec3 position = new Vec3(0, 0, 0);

    public Vec3 m_90583_() { return position; }
    public Entity m_90592_() { return entity; }
}
