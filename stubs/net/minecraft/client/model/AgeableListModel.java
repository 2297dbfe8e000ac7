// Stand-in for Minecraft 1.18's AgeableListModel: only what the mod calls.
package net.minecraft.client.model;

public abstract class AgeableListModel<E extends net.minecraft.world.entity.Entity> extends EntityModel<E> {
}
