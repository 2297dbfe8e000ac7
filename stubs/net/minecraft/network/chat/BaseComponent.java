// Stand-in for Minecraft 1.18's BaseComponent: keeps the style and the siblings of a mutable component.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComponent implements MutableComponent {
    protected final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    @Override
    public Style m_7383_() { return this.style; }

    @Override
    public List<Component> m_7360_() { return this.siblings; }

    @Override
    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public MutableComponent m_7220_(Component sibling) {
        this.siblings.add(sibling);
        return this;
    }

    @Override
    public String toString() { return getString(); }
}
