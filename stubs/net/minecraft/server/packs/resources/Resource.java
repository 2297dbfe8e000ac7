// Stand-in for Minecraft 1.18's Resource: only what the mod calls.
package net.minecraft.server.packs.resources;

public interface Resource extends AutoCloseable {
}
