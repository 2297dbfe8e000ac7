/*
 * Common base for client-only level render passes. Each subclass receives the render event, the
 * client, the entities to consider and a random source, and draws from them.
 */
package app.render2;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;

@OnlyIn(Dist.CLIENT)
public abstract class LevelRenderHandler {

    @OnlyIn(Dist.CLIENT)
    public abstract void render(final RenderLevelLastEvent event, final Minecraft mc, final Iterable<Entity> iterable, final Random random);
}
