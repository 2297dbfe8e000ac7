// Stand-in for Minecraft 1.18's EntityRenderDispatcher: only what the mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
}
