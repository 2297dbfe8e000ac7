package app.client.events;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.tick.VisibleEntityTracker;
import bf.fake.FakeLevel;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;

@OnlyIn(Dist.CLIENT)
public final class LivingRenderHandler extends BaseClientHandler {

    /**
     * Called before a living entity is rendered.
     * This method checks if the entity is visible and cancels the rendering if it is not in the visible entity list.
     *
     * @param event The RenderLivingEvent containing the living entity and rendering details.
     */
    public void onRenderLivingPre(RenderLivingEvent.Pre<? extends LivingEntity, ? extends EntityModel<? extends Entity>> event) {
        // Entities in a FakeLevel always render and skip the visibility list.
        if (event.getEntity().f_19853_ instanceof FakeLevel) {
            return;
        }

        // Every other living entity renders only if its m_142049_ id is in visibleEntityIds; an
        // empty set hides them all.
        if (!VisibleEntityTracker.visibleEntityIds.contains(event.getEntity().m_142049_())) {
            event.setCanceled(true);
        }
    }

    /**
     * During a match the match HUD decides whose nameplates show.
     */
    public void onRenderNameplate(RenderNameplateEvent event) {
        Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        if (match != null) {
            match.getHud().renderNameplate(this.minecraft, event);
        }
    }
}
