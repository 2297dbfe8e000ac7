package bf.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * What the client was showing when the last screen change began.
 */
@OnlyIn(Dist.CLIENT)
public final class ClientRenderContext {
    /**
     * The screen that was open when the latest screen change started; null over the world.
     */
    public static Screen previousScreen;

    private ClientRenderContext() {
    }

    /**
     * Called on every screen change, before the new screen replaces the open one.
     */
    public static void update(Minecraft minecraft) {
        previousScreen = minecraft.f_91080_;
    }
}
