// Stand-in for Minecraft 1.18's CubeDeformation: how much a cube is grown on each axis.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public final float growX, growY, growZ;

    public CubeDeformation(float grow) { this(grow, grow, grow); }
    public CubeDeformation(float x, float y, float z) { growX = x; growY = y; growZ = z; }
    public CubeDeformation m_171469_(float grow) { return new CubeDeformation(growX + grow, growY + grow, growZ + grow); }
}
