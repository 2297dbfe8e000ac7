// Stand-in for Minecraft 1.18's Quaternion: a rotation quaternion (i, j, k, r) with real multiplication.
package com.mojang.math;

public class Quaternion {
    public float i, j, k, r;

    public Quaternion(float i, float j, float k, float r) { this.i = i; this.j = j; this.k = k; this.r = r; }
    public Quaternion(Quaternion q) { this(q.i, q.j, q.k, q.r); }
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) angle *= (float) (Math.PI / 180.0);
        float s = (float) Math.sin(angle / 2.0F);
        i = axis.x * s; j = axis.y * s; k = axis.z * s; r = (float) Math.cos(angle / 2.0F);
    }
    /** this = this * q */
    public void m_80148_(Quaternion q) {
        float ni = r * q.i + i * q.r + j * q.k - k * q.j, nj = r * q.j - i * q.k + j * q.r + k * q.i;
        float nk = r * q.k + i * q.j - j * q.i + k * q.r, nr = r * q.r - i * q.i - j * q.j - k * q.k;
        i = ni; j = nj; k = nk; r = nr;
    }
    /** Conjugate. */
    public void m_80157_() { i = -i; j = -j; k = -k; }
    @Override public String toString() { return "Quaternion[" + r + " + " + i + "i + " + j + "j + " + k + "k]"; }
}
