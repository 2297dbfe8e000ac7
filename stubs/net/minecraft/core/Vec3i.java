// Stand-in for Minecraft 1.18's Vec3i: an immutable int vector.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_123341_() { return this.x; }
    public int m_123342_() { return this.y; }
    public int m_123343_() { return this.z; }
    @Override public boolean equals(Object o) { return o instanceof Vec3i v && v.x == this.x && v.y == this.y && v.z == this.z; }
    @Override public int hashCode() { return (this.y + this.z * 31) * 31 + this.x; }
    @Override public int compareTo(Vec3i o) { return this.y != o.y ? Integer.compare(this.y, o.y) : this.z != o.z ? Integer.compare(this.z, o.z) : Integer.compare(this.x, o.x); }
    @Override public String toString() { return "[" + this.x + ", " + this.y + ", " + this.z + "]"; }
}
