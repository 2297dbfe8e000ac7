// Stand-in for Minecraft 1.18's ThrownItemRenderer: draws a thrown entity as the item it supplies (drawing nothing here).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
    @Override
    public ResourceLocation m_5478_(T entity) { return TextureAtlas.f_118259_; }
}
