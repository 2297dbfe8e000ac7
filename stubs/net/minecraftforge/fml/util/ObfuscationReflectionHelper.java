// Stand-in for Forge's ObfuscationReflectionHelper: only what the mod calls.
package net.minecraftforge.fml.util;

public class ObfuscationReflectionHelper {
}
