// Stand-in for Minecraft 1.18's BakedModel: an item or block model (it has no geometry here).
package net.minecraft.client.resources.model;

public interface BakedModel {
    BakedModel EMPTY = new BakedModel() {};
}
