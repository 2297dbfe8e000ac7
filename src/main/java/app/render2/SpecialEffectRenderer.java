package app.render2;

import app.client.events.ClientTickHandler;

import java.util.ConcurrentModificationException;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderLevelLastEvent;

public final class SpecialEffectRenderer extends LevelRenderHandler {

    @Override
    public void render(final RenderLevelLastEvent event, final Minecraft mc, final Iterable<Entity> iterable, final Random random) {
        try {
            // Draws only tracers that have stepped at least once. A list changed mid-stream or a
            // null aborts the rest of this frame's pass silently instead of crashing.
            ClientTickHandler.hudElements.stream().filter(element -> element.getTicks() >= 1).forEach(element -> element.render(event.getPoseStack(), mc, event.getPartialTick()));
        } catch (final ConcurrentModificationException | NullPointerException ignored) {}
    }
}
