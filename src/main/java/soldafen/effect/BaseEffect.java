package soldafen.effect;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderLevelLastEvent;

/**
 * An object placed on a game map and run on the client: GameMap ticks it each client tick and
 * draws it after the level. GameMap skips the objects whose showsDebug() is true unless
 * Minecraft.m_91405_() holds.
 */
public abstract class BaseEffect {

    public abstract void tick(Minecraft minecraft, Random random);

    public void renderWorld(Minecraft minecraft, Random random, RenderLevelLastEvent event) {
    }

    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
    }

    public boolean showsDebug() {
        return false;
    }
}
