// Stand-in for Minecraft 1.18's AttributeSupplier: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
    public static class Builder {
    }
}
