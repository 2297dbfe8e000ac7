// Stand-in for Forge's ProjectileImpactEvent: only what the mod calls.
package net.minecraftforge.event.entity;

public class ProjectileImpactEvent extends EntityEvent {
}
