// Stand-in for Minecraft 1.18's CollisionContext: only what the mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
