/*
 * Camera path of spawn points with a speed, saved into an FDSTagCompound as a speed string, a
 * count, and entries point0 to pointN-1.
 */
package app.timeline;

import bf.spawn.SpawnPoint;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CameraPath {

    public final ArrayList<SpawnPoint> points = new ArrayList<>();
    public double speed = 0.01;

    public static @NotNull CameraPath fromCompound(@NotNull FDSTagCompound data) {

        final CameraPath path = new CameraPath();
        path.readCompound(data);
        return path;
    }

    /**
     * Returns this so calls can be chained.
     */
    public @NotNull CameraPath addPoint(@NotNull SpawnPoint point) {

        this.points.add(point);
        return this;
    }

    public @NotNull CameraPath setSpeed(double speed) {

        this.speed = speed;
        return this;
    }

    public void writeCompound(@NotNull FDSTagCompound compound) {

        final int size = this.points.size();
        // Speed is stored as a string, so readCompound parses it back with Double.parseDouble.
        compound.setString("speed", String.valueOf(this.speed));
        compound.setInteger("count", size);

        for (int i = 0; i < size; ++i) {

            final SpawnPoint point = this.points.get(i);
            point.save("point" + i, compound);
        }
    }

    public void readCompound(@NotNull FDSTagCompound compound) {

        // Clearing first lets an instance be reloaded without keeping old points; without a speed
        // tag, the current speed (0.01 by default) is kept.
        this.points.clear();
        if (compound.hasTag("speed"))
            this.speed = Double.parseDouble(compound.getString("speed"));

        final int count = compound.getInteger("count");
        for (int i = 0; i < count; ++i) {

            this.points.add(SpawnPoint.load("point" + i, compound));
        }
    }
}
