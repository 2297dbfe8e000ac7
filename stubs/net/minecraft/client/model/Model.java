// Stand-in for Minecraft 1.18's Model: only what the mod calls.
package net.minecraft.client.model;

public abstract class Model {
}
