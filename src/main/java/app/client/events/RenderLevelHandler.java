/*
 * Draws extra world content after the level renders, in first person only: four renderers in a
 * fixed order, then the active explosion effects, then the client match's and the spectator
 * match's HUD level rendering. Each piece runs inside its own push and pop of the pose stack,
 * inside one outer push and pop, so transforms set by one piece never reach the next. All
 * renderers share the level's entity iterable and its Random.
 */
package app.client.events;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Random;

import bf.effect2.ExplosionEffects;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.render2.EntityIconRenderer;
import app.render2.HeldItemBoxRenderer;
import app.render2.LevelRenderHandler;
import app.render2.SpecialEffectRenderer;
import app.render2.TeammateMarkerRenderer;
import net.minecraft.client.CameraType;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import org.jetbrains.annotations.Nullable;

@OnlyIn(Dist.CLIENT)
public final class RenderLevelHandler extends BaseClientHandler {
    /**
     * Filled once in the static block below; the order here is the drawing order, so later
     * renderers draw over earlier ones.
     */
    private static final ObjectList<LevelRenderHandler> renderers = new ObjectArrayList<>();

    static {
        renderers.add(new HeldItemBoxRenderer());
        renderers.add(new TeammateMarkerRenderer());
        renderers.add(new SpecialEffectRenderer());
        renderers.add(new EntityIconRenderer());
    }

    @Override
    public void onRenderLevelLast(final RenderLevelLastEvent ev) {
        // m_92176_ returns the camera type; any third-person view skips all of this drawing.
        if (minecraft.f_91066_.m_92176_() != CameraType.FIRST_PERSON) {
            return;
        }

        if (minecraft.f_91073_ != null) {
            ev.getPoseStack().m_85836_();
            final Iterable<Entity> entities = minecraft.f_91073_.m_104735_();
            final Random random = minecraft.f_91073_.m_5822_();
            renderers.forEach(renderer -> {
                ev.getPoseStack().m_85836_();
                renderer.render(ev, minecraft, entities, random);
                ev.getPoseStack().m_85849_();
            });

            ExplosionEffects.activeEffects.forEach(effect -> {
                ev.getPoseStack().m_85836_();
                effect.render(ev, minecraft, random);
                ev.getPoseStack().m_85849_();
            });

            // The client match and the spectator match are both drawn when both are set.
            if (minecraft.f_91074_ != null & minecraft.f_91073_ != null) {
                final @Nullable Match clientGame = GameManager.getInstance().getClientGame();
                if (clientGame != null) {
                    ev.getPoseStack().m_85836_();
                    clientGame.getHud().renderLevel(minecraft, ev);
                    ev.getPoseStack().m_85849_();
                }

                final @Nullable Match spectatorGame = GameManager.getInstance().getSpectatorGame();
                if (spectatorGame != null) {
                    ev.getPoseStack().m_85836_();
                    spectatorGame.getHud().renderLevel(minecraft, ev);
                    ev.getPoseStack().m_85849_();
                }
            }

            // Closes the outer push made before the renderers ran.
            ev.getPoseStack().m_85849_();
        }
    }
}
