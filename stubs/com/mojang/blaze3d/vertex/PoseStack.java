// Stand-in for Minecraft 1.18's PoseStack: a real stack of poses (position and normal matrices).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { Pose p = new Pose(new Matrix4f(), new Matrix3f()); p.pose.setIdentity(); p.normal.setIdentity(); poses.add(p); }
    public void m_85836_() { Pose l = poses.getLast(); poses.addLast(new Pose(new Matrix4f(l.pose), new Matrix3f(l.normal))); }
    public void m_85849_() { if (poses.size() > 1) poses.removeLast(); }
    public Pose m_85850_() { return poses.getLast(); }
    public void m_85837_(double x, double y, double z) { poses.getLast().pose.multiply(Matrix4f.createTranslateMatrix((float) x, (float) y, (float) z)); }
    public void m_85841_(float x, float y, float z) { poses.getLast().pose.multiply(Matrix4f.createScaleMatrix(x, y, z)); }
    public void m_85845_(Quaternion q) { Pose p = poses.getLast(); p.pose.multiply(q); p.normal.mul(q); }
    public void m_166856_() { Pose p = poses.getLast(); p.pose.setIdentity(); p.normal.setIdentity(); }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;
        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }
        public Matrix4f m_85861_() { return pose; }
        public Matrix3f m_85864_() { return normal; }
    }
}
