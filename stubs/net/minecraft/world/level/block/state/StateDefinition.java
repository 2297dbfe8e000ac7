// Stand-in for Minecraft 1.18's StateDefinition: the properties of a block and its first state.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final S any;
    public StateDefinition(S any) { this.any = any; }
    public S m_61090_() { return any; }

    public static class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {}
        public Builder<O, S> m_61104_(Property<?>... props) { Collections.addAll(properties, props); return this; }
        public List<Property<?>> properties() { return properties; }
    }
}
