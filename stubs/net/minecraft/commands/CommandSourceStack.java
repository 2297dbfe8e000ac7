// Stand-in for Minecraft 1.18's CommandSourceStack: only what the mod calls.
package net.minecraft.commands;

public class CommandSourceStack {
}
