// Stand-in for Minecraft 1.18's ModelLayers: only what the mod calls.
package net.minecraft.client.model.geom;

public class ModelLayers {
}
