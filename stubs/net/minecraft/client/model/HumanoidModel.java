// Stand-in for Minecraft 1.18's HumanoidModel: only what the mod calls.
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends AgeableListModel<T> implements ArmedModel, HeadedModel {
}
