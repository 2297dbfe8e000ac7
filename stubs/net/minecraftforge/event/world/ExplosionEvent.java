// Stand-in for Forge's ExplosionEvent: posted when an explosion goes off in a level.
package net.minecraftforge.event.world;

import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

public class ExplosionEvent extends net.minecraftforge.eventbus.api.Event {
    private final Level world;
    private final Explosion explosion;

    public ExplosionEvent(Level world, Explosion explosion) { this.world = world; this.explosion = explosion; }

    public Level getWorld() { return this.world; }

    public Explosion getExplosion() { return this.explosion; }
}
