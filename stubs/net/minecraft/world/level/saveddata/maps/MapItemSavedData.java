// Stand-in for Minecraft 1.18's MapItemSavedData: only what the mod calls.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {
}
