// Stand-in for Minecraft 1.18's EntityAnchorArgument: which point of an entity to look from (feet or eyes).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET,
        EYES
    }
}
