package app.client.events;

import bf.client.ClientRenderContext;
import bf.ingame.MatchPauseScreen;
import bf.intro.SoldafenFadeScreen;
import app.gamemode.GameManager;
import bf.menu.LobbyMenu;
import bf.menu.MenuScreen;
import bf.screen.ConnectingScreen;
import app.crosshair.ClientContext;

import net.minecraft.client.gui.screens.DisconnectedScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@OnlyIn(Dist.CLIENT)
public final class ScreenHandler extends BaseClientHandler {

    /**
     * Handles screen open events and modifies the screen as needed based on game state.
     * This method updates the client's rendering context and conditionally changes
     * the screen to display the appropriate menu or overlay depending on the current
     * game state and player interactions.
     *
     * @param event The ScreenOpenEvent containing information about the screen being opened.
     */
    public void onScreenOpen(ScreenOpenEvent event) {
        GameManager manager = GameManager.getInstance();

        // Runs on every screen open, including screens replaced below.
        ClientRenderContext.update(this.minecraft);

        if (event.getScreen() instanceof TitleScreen) {
            // The title screen is never shown: the fade intro plays until
            // SoldafenFadeScreen.finished is set (it hands on to StudioIntroScreen, which opens
            // LobbyMenu), then LobbyMenu opens instead.
            event.setScreen(SoldafenFadeScreen.finished
                ? (this.isCloudDown() ? new ConnectingScreen() : new LobbyMenu())
                : new SoldafenFadeScreen());
            return;
        }

        // The lobby needs the cloud link: while it is down the connecting screen comes first.
        if (event.getScreen() instanceof LobbyMenu && this.isCloudDown()) {
            event.setScreen(new ConnectingScreen());
            return;
        }

        // The vanilla pause screen is replaced only while a match is running.
        if (event.getScreen() instanceof PauseScreen && manager.getClientGame() != null) {
            event.setScreen(new MatchPauseScreen());
            return;
        }

        if (event.getScreen() instanceof MenuScreen bfScreen) {
            // Entries of the MenuScreen currently open are appended to the new one, so they carry
            // over between menus.
            if (this.minecraft.f_91080_ instanceof MenuScreen bfMenu) {
                bfScreen.getEntries().addAll(bfMenu.getEntries());
            }
        }

        if (event.getScreen() instanceof DisconnectedScreen screen) {
            // Reads the private field "f_95988_" by reflection and keeps it for
            // LoadingScreenOverlay.
            LoadingScreenOverlay.disconnectMessage = (Component) ObfuscationReflectionHelper.getPrivateValue(DisconnectedScreen.class, screen, "f_95988_");
        }

        if (this.minecraft.f_91073_ != null && manager.getClientGame() != null) {
            if (event.getScreen() instanceof InventoryScreen) {
                // A null screen stops the inventory from opening when the match HUD forbids it.
                if (!manager.getClientGame().getHud().isHudEnabled()) {
                    event.setScreen(null);
                }
            }
        }
    }

    /**
     * True while the cloud link is down and the connecting screen's proceed button, which opens
     * the lobby anyway, has not been pressed.
     */
    private boolean isCloudDown() {
        return !ConnectingScreen.isProceedPressed() && !ClientContext.getInstance().getNetworkHandler().isConnected();
    }
}
