// Stand-in for Minecraft 1.18's I18n: only what the mod calls.
package net.minecraft.client.resources.language;

public class I18n {
}
