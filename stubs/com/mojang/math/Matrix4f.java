// Stand-in for Minecraft 1.18's Matrix4f: a row-major 4x4 float matrix with real multiplication.
package com.mojang.math;

public class Matrix4f {
    public final float[][] m = new float[4][4];

    public Matrix4f() {}
    public Matrix4f(Matrix4f o) { for (int r = 0; r < 4; r++) m[r] = o.m[r].clone(); }
    public Matrix4f(Quaternion q) { Matrix3f n = new Matrix3f(q); for (int r = 0; r < 3; r++) System.arraycopy(n.m[r], 0, m[r], 0, 3); m[3][3] = 1; }
    public void setIdentity() { for (int r = 0; r < 4; r++) for (int c = 0; c < 4; c++) m[r][c] = r == c ? 1 : 0; }
    /** this = this * o */
    public void multiply(Matrix4f o) {
        float[][] t = new float[4][4];
        for (int r = 0; r < 4; r++) for (int c = 0; c < 4; c++) for (int k = 0; k < 4; k++) t[r][c] += m[r][k] * o.m[k][c];
        for (int r = 0; r < 4; r++) m[r] = t[r];
    }
    public void multiply(Quaternion q) { multiply(new Matrix4f(q)); }
    public static Matrix4f createTranslateMatrix(float x, float y, float z) { Matrix4f t = new Matrix4f(); t.setIdentity(); t.m[0][3] = x; t.m[1][3] = y; t.m[2][3] = z; return t; }
    public static Matrix4f createScaleMatrix(float x, float y, float z) { Matrix4f t = new Matrix4f(); t.m[0][0] = x; t.m[1][1] = y; t.m[2][2] = z; t.m[3][3] = 1; return t; }
    /** Perspective projection: field of view in degrees, aspect ratio, near and far planes. */
    public static Matrix4f m_27625_(double fov, float aspect, float near, float far) {
        float f = (float) (1.0 / Math.tan(Math.toRadians(fov) / 2.0));
        Matrix4f p = new Matrix4f();
        p.m[0][0] = f / aspect; p.m[1][1] = f; p.m[2][2] = (far + near) / (near - far); p.m[3][2] = -1; p.m[2][3] = 2 * far * near / (near - far);
        return p;
    }
}
