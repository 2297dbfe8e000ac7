// Stand-in for Minecraft 1.18's InteractionResult: only what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
}
