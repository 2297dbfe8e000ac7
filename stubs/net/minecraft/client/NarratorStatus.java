// Stand-in for Minecraft 1.18's NarratorStatus: the narrator setting.
package net.minecraft.client;

public enum NarratorStatus { OFF, ALL, CHAT, SYSTEM }
