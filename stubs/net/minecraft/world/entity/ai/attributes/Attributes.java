// Stand-in for Minecraft 1.18's Attributes: only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
}
