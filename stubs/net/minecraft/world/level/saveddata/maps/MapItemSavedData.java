// Stand-in for Minecraft 1.18's MapItemSavedData: the mod only names the type.
package net.minecraft.world.level.saveddata.maps;

public class MapItemSavedData {
}
