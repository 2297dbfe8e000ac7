/*
 * Turns the "cam" client command into calls on the shared CameraPathController that ClientContext
 * holds. The first argument picks the action; each known action returns true, while no argument or
 * an unknown one falls through to false. Each controller method reached here stops a running path
 * before changing anything, except the loop toggle, which edits the flag directly.
 */
package app.camera;

import bf.message.MessageSender;
import bf.crosshair.ClientCommand;
import app.crosshair.ClientContext;
import bf.spawn.SpawnPoint;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;

public final class CameraCommand extends ClientCommand {

    @Override
    public boolean execute(Player player, String[] args) {
        final Minecraft minecraft = Minecraft.m_91087_();
        final CameraPathController cam = ClientContext.getInstance().getCameraController();

        if (args.length >= 1) {
            switch (args[0]) {
                case "start":
                    cam.start(minecraft);
                    return true;
                case "stop":
                    cam.stop(minecraft, "Stopping.");
                    return true;
                case "reset":
                    cam.resetPath(minecraft);
                    return true;
                case "loop":
                    // Flipping the flag neither stops nor restarts a running path; nextPoint reads
                    // looping only when the last point is reached, so the change applies at the
                    // end of the current pass.
                    cam.looping = !cam.looping;
                    MessageSender.sendMessage(player, new TextComponent("Turned " + (cam.looping ? "on" : "off") + " camera loop."));
                    return true;
                case "add":
                case "p":
                    // The point is built from the calling player and appended; if no start
                    // position exists yet it also becomes the start.
                    cam.addPoint(minecraft, new SpawnPoint(player));
                    return true;
                case "speed":
                    if (args.length > 1) {
                        // Non-numeric input makes Double.parseDouble throw NumberFormatException,
                        // which is caught here and reported as an invalid speed.
                        try {
                            cam.setSpeed(minecraft, Double.parseDouble(args[1]));
                        } catch (NumberFormatException e) {
                            MessageSender.sendMessage(player, new TextComponent("Please provide a valid speed!"));
                        }
                    } else {
                        MessageSender.sendMessage(player, new TextComponent("Please provide a valid speed!"));
                    }
                    return true;
                case "zoomspeed":
                    // Same parsing and error message as speed; the value becomes the per-call zoom
                    // step that render adds or subtracts while Page Up or Page Down is held.
                    if (args.length > 1) {
                        try {
                            cam.setZoomSpeed(minecraft, Double.parseDouble(args[1]));
                        } catch (NumberFormatException e) {
                            MessageSender.sendMessage(player, new TextComponent("Please provide a valid speed!"));
                        }
                    } else {
                        MessageSender.sendMessage(player, new TextComponent("Please provide a valid speed!"));
                    }
                    return true;
                case "clear":
                    cam.clearPoints(minecraft);
                    return true;
            }
        }

        return false;
    }

    @Override
    public String getName() {
        return "cam";
    }

    @Override
    public String getUsage() {
        return "<start/stop/reset/add/clear>";
    }
}
