// Stand-in for Minecraft 1.18's EntityModelSet: bakes model layers from the layer definitions registered (ForgeHooksClient).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

    /** A layer with no definition (the vanilla ones) bakes to a part that grows empty children on demand. */
    public ModelPart m_171103_(ModelLayerLocation layer) {
        Supplier<LayerDefinition> def = LAYERS.get(layer);
        return def == null ? new ModelPart(Map.of()) : def.get().m_171564_();
    }
}
