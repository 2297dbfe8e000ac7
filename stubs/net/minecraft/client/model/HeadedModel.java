// Stand-in for Minecraft 1.18's HeadedModel: only what the mod calls.
package net.minecraft.client.model;

public interface HeadedModel {
}
