// Stand-in for Minecraft 1.18's CubeListBuilder: only what the mod calls.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
}
