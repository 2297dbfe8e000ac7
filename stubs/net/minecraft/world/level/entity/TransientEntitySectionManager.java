// Stand-in for Minecraft 1.18's TransientEntitySectionManager: a client level's entity store; adding puts the entity into its level.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TransientEntitySectionManager<T> {
    private final Level level;

    public TransientEntitySectionManager(Level level) { this.level = level; }
    public void m_157653_(T entity) { level.m_7967_((Entity) entity); }
}
