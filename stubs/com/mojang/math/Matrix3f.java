// Stand-in for Minecraft 1.18's Matrix3f: a row-major 3x3 float matrix (the normal matrix of a pose).
package com.mojang.math;

public class Matrix3f {
    public final float[][] m = new float[3][3];

    public Matrix3f() {}
    public Matrix3f(Matrix3f o) { for (int r = 0; r < 3; r++) m[r] = o.m[r].clone(); }
    public Matrix3f(Quaternion q) {
        float i = q.i, j = q.j, k = q.k, w = q.r;
        m[0][0] = 1 - 2 * (j * j + k * k); m[0][1] = 2 * (i * j - k * w); m[0][2] = 2 * (i * k + j * w);
        m[1][0] = 2 * (i * j + k * w); m[1][1] = 1 - 2 * (i * i + k * k); m[1][2] = 2 * (j * k - i * w);
        m[2][0] = 2 * (i * k - j * w); m[2][1] = 2 * (j * k + i * w); m[2][2] = 1 - 2 * (i * i + j * j);
    }
    public void setIdentity() { for (int r = 0; r < 3; r++) for (int c = 0; c < 3; c++) m[r][c] = r == c ? 1 : 0; }
    public void mul(Matrix3f o) {
        float[][] t = new float[3][3];
        for (int r = 0; r < 3; r++) for (int c = 0; c < 3; c++) for (int k = 0; k < 3; k++) t[r][c] += m[r][k] * o.m[k][c];
        for (int r = 0; r < 3; r++) m[r] = t[r];
    }
    public void mul(Quaternion q) { mul(new Matrix3f(q)); }
}
