// Stand-in for Minecraft 1.18's GraphicsStatus: the graphics quality setting.
package net.minecraft.client;

public enum GraphicsStatus { FAST, FANCY, FABULOUS }
