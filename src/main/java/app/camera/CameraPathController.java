/*
 * Drives a camera entity along a list of waypoints: advance, called from tick while running, steps
 * a position a fixed distance toward the current target, and render places the camera at a blend
 * of the last two positions. load and the command-facing setters change points and settings, and
 * each stops a running path first. stop restores the option field that render's zoom keys change,
 * and tick then removes the camera entity and gives the view back to the player.
 */
package app.camera;

import static org.lwjgl.glfw.GLFW.GLFW_KEY_PAGE_DOWN;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_PAGE_UP;

import soldafen.entity.monkey.CustomEntity;
import app.gamemode.GameManager;
import bf.render.DrawUtil;
import bf.spawn.SpawnPoint;
import app.timeline.CameraPath;

import com.cyvovia.soldafen.common.registry.ModEntities;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;

public class CameraPathController {

    public static final double DEFAULT_SPEED = 0.01d;
    public static final double DEFAULT_ZOOM_SPEED = 0.02f;

    // path controller
    public ArrayList<SpawnPoint> points = new ArrayList<>();
    /**
     * Set only by start once at least one point exists; currentPoint and previousPoint index
     * points without a bounds check, so advance must not run on an empty list.
     */
    public boolean running = false;
    public boolean looping = false;
    /**
     * startPoint is the position after the latest advance and endPoint the one before it; render
     * blends the two by partialTicks.
     */
    public SpawnPoint startPoint;
    public SpawnPoint endPoint;
    public int pathIndex = 0;

    // path controller settings
    public double speed = DEFAULT_SPEED;
    public double zoomSpeed = DEFAULT_ZOOM_SPEED;

    // misc variables
    public double savedSensitivity;
    public CustomEntity cameraEntity;

    /**
     * Moves _start a distance of _speed straight toward _end and sets the angles by progress
     * measured from _at. Example: _at (0,0,0), _end (10,0,0), _start (4,0,0) and speed 0.01 give a
     * fraction of 4 / 10 = 0.4, so the angles are 40% of the way from _at's to _end's, and x
     * becomes 4.01.
     */
    public static SpawnPoint interpolatePoint(SpawnPoint _start, SpawnPoint _end, SpawnPoint _at, double _speed) {
        final double targetDistanceToEnd = _end.distanceTo(_at);
        final double distanceToTarget = _start.distanceTo(_at);
        // If _end sits on _at, the fraction falls back to 1.
        final double finalDistanceToEnd = targetDistanceToEnd > 0d ? targetDistanceToEnd : distanceToTarget;
        final double distanceToTargetPercent = finalDistanceToEnd > 0d ? distanceToTarget / finalDistanceToEnd : 1d;
        final double dx = _end.getX() - _start.getX();
        final double dy = _end.getY() - _start.getY();
        final double dz = _end.getZ() - _start.getZ();
        final double len = dx * dx + dy * dy + dz * dz;
        final float len2 = (float) Math.sqrt(len);
        final double yaw = MathInterpolation.lerpDegrees(_at.yaw, _end.yaw, distanceToTargetPercent);
        final double pitch = MathInterpolation.lerpDegrees(_at.pitch, _end.pitch, distanceToTargetPercent);

        // Snapping exactly to _end when the step would reach or pass it, or when _start already
        // sits on it and len2 would be a zero divisor, lets advance detect arrival with a distance
        // of exactly 0.
        if (len == 0d || (_speed >= 0d && len <= _speed * _speed)) {
            return new SpawnPoint(_end.f_82479_, _end.f_82480_, _end.f_82481_, yaw, pitch);
        }

        return new SpawnPoint(_start.f_82479_ + dx / len2 * _speed,
                _start.f_82480_ + dy / len2 * _speed,
                _start.f_82481_ + dz / len2 * _speed, yaw, pitch);
    }

    public static boolean isPageUpHeld() {
        return InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW_KEY_PAGE_UP);
    }

    public static boolean isPageDownHeld() {
        return InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), GLFW_KEY_PAGE_DOWN);
    }

    /**
     * The loaded list object is used directly, not copied, so later edits change _path's list.
     * stop gets an empty reason, so the view stays on the camera, and start keeps the current
     * looping value.
     */
    public void load(CameraPath _path) {
        final Minecraft minecraft = Minecraft.m_91087_();

        // Stop any existing paths.
        stop(minecraft);

        // Clear old path points.
        this.points.clear();

        // Load new points and settings.
        this.points = _path.points;
        this.speed = _path.speed;

        // Start the controller.
        start(minecraft);
    }

    /**
     * Without the player or level, the path is stopped and, if points remain, reset and cleared,
     * so this happens only once. While running, it advances one step; otherwise it removes a
     * leftover camera entity and returns the view to the player.
     */
    public void tick(Minecraft minecraft) {
        // If we don't have this, we're not ready to run.
        if (minecraft.f_91074_ == null || minecraft.f_91073_ == null) {
            stop(minecraft, "No World/Player");

            if (!points.isEmpty()) {
                resetPath(minecraft);
                clearPoints(minecraft);
            }

            return;
        }

        if (this.running) {
            advance(minecraft);
            return;
        }

        // Kill our camera entity, if we have one.
        if (cameraEntity != null && cameraEntity.m_6084_()) {
            cameraEntity.m_146870_();
        }

        // Set our camera back to ourself.
        if (minecraft.f_91074_ != null
                && minecraft.m_91288_() != minecraft.f_91074_) {
            minecraft.m_91118_(minecraft.f_91074_);
        }
    }

    /**
     * Blends startPoint and endPoint by partialTicks to get a position between ticks. Page Up and
     * Page Down shift the option field that start saves and stop restores by zoomSpeed per call,
     * so a zoom change lasts only while running.
     */
    public void render(Minecraft minecraft, float partialTicks) {
        if (running) {
            final double x = DrawUtil.lerp(this.startPoint.getX(), endPoint.getX(), partialTicks);
            final double y = DrawUtil.lerp(this.startPoint.getY(), endPoint.getY(), partialTicks);
            final double z = DrawUtil.lerp(this.startPoint.getZ(), endPoint.getZ(), partialTicks);
            final double yaw = DrawUtil.lerp(this.startPoint.yaw, endPoint.yaw, partialTicks);
            final double pitch = DrawUtil.lerp(this.startPoint.pitch, endPoint.pitch, partialTicks);

            moveCamera(minecraft, new SpawnPoint(x, y, z), (float) yaw, (float) pitch);

            if (isPageUpHeld()) {
                minecraft.f_91066_.f_92068_ += this.zoomSpeed;
            } else if (isPageDownHeld()) {
                minecraft.f_91066_.f_92068_ -= this.zoomSpeed;
            }
        }
    }

    /**
     * The new point becomes both positions only when startPoint is null; later points are appended
     * without moving the positions.
     */
    public void addPoint(Minecraft minecraft, SpawnPoint spawnPoint) {
        // Stop the path controller for the sake of functionality.
        stop(minecraft, "Adding new point. Stopping..");

        // If our start point isn't set then set that first.
        if (this.startPoint == null) {
            this.endPoint = spawnPoint;
            this.startPoint = spawnPoint;
        }

        // Add new point.
        this.points.add(spawnPoint);
        sendMessage(minecraft.f_91074_, String.format("New point %s added.", this.points.size() - 1));
    }

    public void clearPoints(Minecraft minecraft) {
        // Stop the path controller for the sake of functionality.
        stop(minecraft, "Clearing points. Stopping..");

        this.points.clear();
        sendMessage(minecraft.f_91074_, "Cleared all points.");
    }

    public void setSpeed(Minecraft minecraft, double speed) {
        // Stop the path controller for the sake of functionality.
        stop(minecraft, "Setting speed. Stopping..");

        this.speed = speed;
        sendMessage(minecraft.f_91074_, String.format("Set speed to %s.", speed));
    }

    public void setZoomSpeed(Minecraft minecraft, double speed) {
        // Stop the path controller for the sake of functionality.
        stop(minecraft, "Setting Zoom speed. Stopping..");

        this.zoomSpeed = speed;
        sendMessage(minecraft.f_91074_, String.format("Set zoom speed to %s.", speed));
    }

    /**
     * Reset the path controller back to its first point.
     * @param minecraft The Minecraft instance.
     */
    public void resetPath(Minecraft minecraft) {
        // Stop the path controller for the sake of functionality.
        stop(minecraft, "Resetting Path. Stopping..");

        // At index 0, previousPoint wraps to the last point and the target is points[0], where
        // both positions sit, so the first advance arrives at once and moves to index 1.
        this.pathIndex = 0;

        if (!this.points.isEmpty()) {
            this.startPoint = this.endPoint = this.points.get(0);
        }

        sendMessage(minecraft.f_91074_, "Path Reset.");
    }

    /**
     * Example after resetPath with A (0,0,0) and B (10,0,0): the first call reaches A at once.
     * Each later call moves startPoint 0.01 (the default speed) toward B while turning from A's
     * angles to B's, arriving after about 1000 calls. The index then wraps to 0 and heads back to
     * A if looping; otherwise the run stops.
     */
    public void advance(Minecraft minecraft) {
        final SpawnPoint prevPoint = previousPoint();
        final SpawnPoint nextPoint = currentPoint();

        if (this.startPoint == null
                || prevPoint == null
                || nextPoint == null) return;

        this.endPoint = this.startPoint;

        // Move the start point towards the next point with the configured speed
        this.startPoint = interpolatePoint(this.startPoint, nextPoint, previousPoint(), this.speed);

        // We arrived at the destination
        if (this.startPoint.distanceTo(nextPoint) == 0) {
            nextPoint(minecraft);
        }
    }

    private CustomEntity getOrCreateCameraEntity(ClientLevel _level) {
        if (cameraEntity == null || !cameraEntity.m_6084_()) {
            cameraEntity = (CustomEntity) ModEntities.CAMERA_ENTITY.get().m_20615_(_level);
            _level.m_7967_(cameraEntity);
        }

        return cameraEntity;
    }

    public void start(Minecraft minecraft) {
        start(minecraft, this.looping, null);
    }

    public void start(Minecraft minecraft, ArrayList<SpawnPoint> spawnPoints) {
        start(minecraft, this.looping, spawnPoints);
    }

    /**
     * A null or empty spawnPoints keeps the current points; a non-empty one replaces them through
     * addPoint, which sends one message per point. With no points the start is refused, and
     * running and the saved field stay as they were.
     */
    public void start(Minecraft minecraft, boolean loop, ArrayList<SpawnPoint> spawnPoints) {
        this.looping = loop;

        if (spawnPoints != null && !spawnPoints.isEmpty()) {
            this.points.clear();
            spawnPoints.forEach((point) -> addPoint(minecraft, point));
        }

        // resetPath also stops any running path and places start and end on the first point, so it
        // runs once the new points are in.
        this.resetPath(minecraft);

        if (this.points.isEmpty()) {
            sendMessage(minecraft.f_91074_, "No path points have been set!");
            return;
        }

        sendMessage(minecraft.f_91074_, "Starting!");
        this.running = true;
        this.savedSensitivity = minecraft.f_91066_.f_92068_;
        // When the view is not yet on a CustomEntity, this only switches to cameraEntity; render
        // positions it afterwards.
        moveCamera(minecraft, this.startPoint, this.startPoint.yaw, this.startPoint.pitch);
    }

    private void moveCamera(Minecraft minecraft, SpawnPoint spawnPoint, double yaw, double pitch) {
        // If the entity we're currently viewing through is already our camera entity... re-use it.
        // Otherwise we need to create a new one.
        if (minecraft.f_91063_.m_109153_().m_90592_() instanceof CustomEntity) {
            minecraft.f_91063_.m_109153_().m_90592_().m_19890_(spawnPoint.getX(), spawnPoint.getY(), spawnPoint.getZ(), (float) yaw, (float) pitch);
        } else {
            minecraft.m_91118_(getOrCreateCameraEntity(minecraft.f_91073_));
        }
    }

    public void stop(Minecraft minecraft) {
        stop(minecraft, "");
    }

    /**
     * Does nothing unless running, so a reason is sent only on a real stop. With a reason and no
     * client game, the view returns to the player at once; otherwise tick returns it on its next
     * run.
     */
    public void stop(Minecraft minecraft, String reason) {
        if (!this.running) {
            return;
        }

        this.running = false;
        minecraft.f_91066_.f_92068_ = savedSensitivity;

        // Reset the camera to the player if the client isn't playing a game.
        if (minecraft.f_91074_ != null && GameManager.getInstance().getClientGame() == null) {
            if (!reason.isEmpty()) {
                sendMessage(minecraft.f_91074_, reason);
                minecraft.m_91118_(minecraft.f_91074_);
            }
        }
    }

    public SpawnPoint currentPoint() {
        return this.points.get(this.pathIndex);
    }

    public SpawnPoint previousPoint() {
        if (this.pathIndex <= 0) {
            return this.points.get(this.points.size() - 1);
        }

        return this.points.get(this.pathIndex - 1);
    }

    /**
     * Without looping, the index stays at points.size(), but stop has cleared running, so advance
     * no longer reads it; resetPath sets it back to 0.
     */
    public void nextPoint(Minecraft minecraft) {
        this.pathIndex += 1;

        if (this.pathIndex >= this.points.size()) {
            if (this.looping) {
                this.pathIndex = 0;
            } else {
                stop(minecraft, "Finished Path!");
            }
        }
    }

    private void sendMessage(Player player, String message) {
        if (player != null && GameManager.getInstance().getClientGame() == null) {
            player.m_6352_(new TextComponent(String.format("[CAM] %s", message)), Util.f_137441_);
        }
    }
}
