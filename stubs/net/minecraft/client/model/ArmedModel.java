// Stand-in for Minecraft 1.18's ArmedModel: only what the mod calls.
package net.minecraft.client.model;

public interface ArmedModel {
}
