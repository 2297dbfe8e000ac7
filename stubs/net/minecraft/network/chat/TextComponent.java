// Stand-in for Minecraft 1.18's TextComponent: a component holding literal text.
package net.minecraft.network.chat;

public class TextComponent extends BaseComponent {
    private final String text;

    public TextComponent(String text) { this.text = text; }

    /** getText */
    public String m_131292_() { return this.text; }

    @Override
    public String m_6111_() { return this.text; }

    @Override
    public TextComponent m_6879_() { return new TextComponent(this.text); }
}
