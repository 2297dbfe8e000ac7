package app.crosshair;

import app.camera.CameraCommand;
import app.camera.CameraPathController;
import app.gamemode.GameManager;
import app.gamemode.Match;
import app.gamemode.Popup;
import app.lobby.ChallengeCategoryRegistry;
import app.lobby.NetworkHandler;
import app.renvavik.RenvaVik;
import app.renvavik.RenvaVikEntry;
import app.toast.NotificationType;
import app.toast.ToastMessage;

import bf.crosshair.ClientCommand;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;

import renvavik.KillInfo;
import renvavik.PopupMessage;

/**
 * The client's context: the cloud connection, the settings and their folder, the camera path
 * controller (which also plays cutscenes), the client's own chat commands, the last kill and the
 * messages the server pushes (kill feed, popups, notifications). Updated once per client tick.
 */
public final class ClientContext {
    private static ClientContext instance;

    private final CrosshairSettings settings;
    private final CameraPathController cameraController = new CameraPathController();
    private final ChallengeCategoryRegistry categoryRegistry = new ChallengeCategoryRegistry();
    private final Map<String, ClientCommand> commands = new HashMap<>();
    private final ObjectList<RenvaVik> killFeed = new ObjectArrayList<>();
    private final ObjectList<PopupMessage> popupMessages = new ObjectArrayList<>();
    private final ObjectList<Popup> popups = new ObjectArrayList<>();
    private KillInfo killInfo;
    private boolean settingsLoaded;

    private ClientContext() {
        this.settings = new CrosshairSettings(this);
        this.register(new CameraCommand());
    }

    /**
     * The client's one context, created on first use.
     */
    public static ClientContext getInstance() {
        if (instance == null) {
            instance = new ClientContext();
        }
        return instance;
    }

    private void register(ClientCommand command) {
        this.commands.put(command.getName(), command);
    }

    /**
     * Called every client tick: loads the settings once, runs the cloud connection and the camera
     * path, and ages the kill feed and popups.
     */
    public void update(Minecraft minecraft) {
        if (!this.settingsLoaded) {
            this.settingsLoaded = true;
            this.settings.loadSettings(minecraft);
        }
        this.getNetworkHandler().tick();
        this.cameraController.tick(minecraft);

        // Kill feed rows belong to the running match and go with it.
        final Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        if (match == null) {
            this.killFeed.clear();
        } else {
            for (RenvaVik row : this.killFeed) {
                row.tick(minecraft, match);
            }
            this.killFeed.removeIf(RenvaVik::isExpired);
        }
        this.popupMessages.removeIf(message -> !message.tick());
        for (Popup popup : this.popups) {
            popup.tick();
        }
        this.popups.removeIf(popup -> popup.getLifetime() <= 0.0D);
    }

    /**
     * Draws the kill feed down the top left corner (each row slides in from the left edge, see
     * RenvaVik.render), the popup messages under the crosshair and the popups where they place
     * themselves.
     */
    public void render(PoseStack poseStack, Minecraft minecraft, int width, int height, float partialTicks) {
        final Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        if (match != null) {
            int y = 5;
            for (RenvaVik row : this.killFeed) {
                poseStack.m_85836_();
                poseStack.m_85837_(5.0D, y, 0.0D);
                row.render(poseStack, minecraft, match, partialTicks);
                poseStack.m_85849_();
                y += RenvaVikEntry.ENTRY_HEIGHT + 2;
            }
        }
        int y = height / 2 + 20;
        for (PopupMessage message : this.popupMessages) {
            message.render(minecraft, poseStack, width / 2, y, partialTicks);
            y += message.getHeight();
        }
        for (Popup popup : this.popups) {
            popup.render(poseStack, minecraft);
        }
    }

    /**
     * Runs "/name args..." if name is one of the client's own commands; a false result from the
     * command shows its usage. Returns whether the message was handled here, otherwise it goes on to
     * the server.
     */
    public boolean handleCommand(LocalPlayer player, String message) {
        final String[] parts = message.substring(1).trim().split(" ");
        final ClientCommand command = this.commands.get(parts[0]);
        if (command == null) {
            return false;
        }
        if (!command.execute(player, Arrays.copyOfRange(parts, 1, parts.length))) {
            this.displayMessage(Minecraft.m_91087_(), new TextComponent("/" + command.getName() + " " + command.getUsage()));
        }
        return true;
    }

    /**
     * The cloud connection.
     */
    public NetworkHandler getNetworkHandler() {
        return NetworkHandler.getInstance();
    }

    public ChallengeCategoryRegistry getCategoryRegistry() {
        return this.categoryRegistry;
    }

    public CrosshairSettings getSettings() {
        return this.settings;
    }

    /**
     * The folder client files are kept below; it ends in "/".
     */
    public String getDirectory() {
        return SoldaFen.FOLDER_LOCATION;
    }

    /**
     * The camera path controller; it also plays the cutscenes the server sends.
     */
    public CameraPathController getCameraController() {
        return this.cameraController;
    }

    public KillInfo getKillInfo() {
        return this.killInfo;
    }

    public void handleKillInfo(KillInfo killInfo) {
        this.killInfo = killInfo;
    }

    public void handleRenvaVik(RenvaVik row) {
        this.killFeed.add(row);
    }

    public void handlePopup(PopupMessage message) {
        this.popupMessages.add(message);
    }

    /**
     * Shows a stats popup unless the player turned stats popups off.
     */
    public static void showPopup(Popup popup) {
        final ClientContext context = getInstance();
        if (context.settings.statsPopups) {
            context.popups.add(popup);
        }
    }

    /**
     * Shows a toast. With replace, a toast of the same type already on screen takes the new text
     * instead of a second one being queued.
     */
    public void showNotification(Minecraft minecraft, Component title, Component message, NotificationType type, boolean replace) {
        if (replace) {
            ToastMessage.addOrUpdate(minecraft.m_91300_(), type, title, message);
        } else {
            minecraft.m_91300_().m_94922_(new ToastMessage(type, title, message));
        }
    }

    /**
     * Puts a line in the chat.
     */
    public void displayMessage(Minecraft minecraft, Component message) {
        minecraft.f_91065_.m_93076_().m_93785_(message);
    }

    /**
     * Puts a cloud chat message in the chat as "sender: message".
     */
    public void showMessage(Minecraft minecraft, Component sender, Component message) {
        this.displayMessage(minecraft, new TextComponent("").m_7220_(sender).m_130946_(": ").m_7220_(message));
    }

    /**
     * Builds the open screen again, for when the server says the interface changed.
     */
    public void refresh(Minecraft minecraft) {
        if (minecraft.f_91080_ != null) {
            minecraft.m_91152_(minecraft.f_91080_);
        }
    }
}
