/*
 * Replaces the client's player renderers with two PlayerSkinRenderer instances built from one
 * shared context. They are keyed "default" and "slim", and the "slim" one is built with the flag
 * set to true.
 */
package app.util;

import soldafen.client.skin.PlayerSkinRenderer;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class PlayerRendererInjector {

    public static void registerPlayerModels(Minecraft mc) {
        EntityRenderDispatcher renderManager = mc.m_91290_();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(renderManager, mc.m_91291_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
        // The built map is immutable and is written over the dispatcher's private f_114363_ field,
        // so the renderers that field held before are no longer reachable through it.
        ImmutableMap.Builder<String, EntityRenderer<? extends Player>> builder = ImmutableMap.builder();
        builder.put("default", new PlayerSkinRenderer(context, false));
        builder.put("slim", new PlayerSkinRenderer(context, true));

        // replace the dispatcher's player renderers by reflection
        ObfuscationReflectionHelper.setPrivateValue(EntityRenderDispatcher.class, renderManager, builder.build(), "f_114363_");
    }
}
