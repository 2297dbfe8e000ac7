// Stand-in for Minecraft 1.18's DirectionProperty: only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public class DirectionProperty extends Property<net.minecraft.core.Direction> {
}
