// Stand-in for Minecraft 1.18's BakedModel: only what the mod calls.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
