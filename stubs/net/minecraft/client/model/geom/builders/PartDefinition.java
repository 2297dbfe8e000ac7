// Stand-in for Minecraft 1.18's PartDefinition: only what the mod calls.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
}
