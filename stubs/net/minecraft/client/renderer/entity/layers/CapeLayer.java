// Stand-in for Minecraft 1.18's CapeLayer: only what the mod calls.
package net.minecraft.client.renderer.entity.layers;

public class CapeLayer extends RenderLayer<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {
}
