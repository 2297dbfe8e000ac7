// Stand-in for Minecraft 1.18's Vector3f: a float 3-vector with the maths the mod calls.
package com.mojang.math;

public class Vector3f {
    public static final Vector3f f_122223_ = new Vector3f(1, 0, 0), f_122225_ = new Vector3f(0, 1, 0), f_122227_ = new Vector3f(0, 0, 1);
    public float x, y, z;

    public Vector3f() {}
    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public float m_122239_() { return x; }
    public float m_122260_() { return y; }
    public float m_122269_() { return z; }
    public void m_122261_(float f) { x *= f; y *= f; z *= f; }
    public void m_122272_(float dx, float dy, float dz) { x += dx; y += dy; z += dz; }
    /** Rotation about this axis by the given degrees. */
    public Quaternion m_122240_(float degrees) { return new Quaternion(this, degrees, true); }
    /** Rotates this vector by q. */
    public void m_122251_(Quaternion q) {
        Quaternion r = new Quaternion(q); r.m_80148_(new Quaternion(x, y, z, 0));
        Quaternion c = new Quaternion(q); c.m_80157_(); r.m_80148_(c);
        x = r.i; y = r.j; z = r.k;
    }
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
