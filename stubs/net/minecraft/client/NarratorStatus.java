// Stand-in for Minecraft 1.18's NarratorStatus: only what the mod calls.
package net.minecraft.client;

public enum NarratorStatus {
}
