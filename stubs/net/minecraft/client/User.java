// Stand-in for Minecraft 1.18's User: only what the mod calls.
package net.minecraft.client;

public class User {
}
