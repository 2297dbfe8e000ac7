// Stand-in for Minecraft 1.18's PlayerItemInHandLayer: only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

public class PlayerItemInHandLayer<T extends net.minecraft.world.entity.player.Player, M extends net.minecraft.client.model.EntityModel<T> & net.minecraft.client.model.ArmedModel & net.minecraft.client.model.HeadedModel> extends RenderLayer<T, M> {
}
