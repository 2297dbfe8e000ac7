// Stand-in for Minecraft 1.18's StateDefinition: only what the mod calls.
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
    }
}
