// Stand-in for Minecraft 1.18's ItemTransforms: only what the mod calls.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
    }
}
