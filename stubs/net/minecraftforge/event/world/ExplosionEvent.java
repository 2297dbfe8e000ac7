// Stand-in for Forge's ExplosionEvent: an explosion in a level; Detonate is posted once it has found what it hits.
package net.minecraftforge.event.world;

import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class ExplosionEvent extends net.minecraftforge.eventbus.api.Event {
    private final Level world;
    private final Explosion explosion;

    public ExplosionEvent(Level world, Explosion explosion) { this.world = world; this.explosion = explosion; }

    public Level getWorld() { return this.world; }

    public Explosion getExplosion() { return this.explosion; }

    public static class Detonate extends ExplosionEvent {
        private final List<Entity> entityList;

        public Detonate(Level world, Explosion explosion, List<Entity> entityList) { super(world, explosion); this.entityList = entityList; }

        public List<Entity> getAffectedEntities() { return this.entityList; }
    }
}
