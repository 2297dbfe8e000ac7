// Stand-in for Minecraft 1.18's BooleanProperty: only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty extends Property<Boolean> {
}
