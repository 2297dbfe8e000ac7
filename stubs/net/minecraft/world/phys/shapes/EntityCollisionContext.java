// Stand-in for Minecraft 1.18's EntityCollisionContext: only what the mod calls.
package net.minecraft.world.phys.shapes;

public class EntityCollisionContext implements CollisionContext {
}
