// Stand-in for Minecraft 1.18's SpriteSet: only what the mod calls.
package net.minecraft.client.particle;

public interface SpriteSet {
}
