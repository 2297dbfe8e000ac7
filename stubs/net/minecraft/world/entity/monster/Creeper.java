// Stand-in for Minecraft 1.18's Creeper: only referenced as the owner class of a synched data key.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends net.minecraft.world.entity.PathfinderMob {
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
}
