package bf.party;

import bf.menu.MenuScreen;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;

/**
 * Hooks the menus consult while they run: a client game mode that draws over the menu backdrop,
 * and a menu theme with its own music and a callback for each menu shown. Both stay null until
 * something installs them, and the menus then run with the plain backdrop and the intro music.
 */
public final class ClientState {
    public static Manager manager;
    public static MenuTheme menuTheme;

    private ClientState() {
    }

    public interface Manager {
        /**
         * The client game mode currently shown, or null.
         */
        MenuGameMode getGameMode();
    }

    public interface MenuGameMode {
        /**
         * Draws over the menu backdrop, the size of the screen.
         */
        void renderOverlay(Minecraft minecraft, PoseStack poseStack, int width, int height, float partialTicks);
    }

    public interface MenuTheme {
        /**
         * Called every client tick while a menu is open, or null.
         */
        ScreenCallback getScreenCallback();

        /**
         * The music played in the menus instead of the intro music, or null.
         */
        Supplier<SoundEvent> getMusic();
    }

    public interface ScreenCallback {
        void onScreen(Minecraft minecraft, MenuScreen screen);
    }
}
