// Stand-in for Minecraft 1.18's Style: the immutable look of chat text (colour, bold, italic..., font, hover event).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;

public final class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null, null, null, null, null, null, null, null);

    final TextColor color;
    final Boolean bold, italic, underlined, strikethrough, obfuscated;
    final HoverEvent hoverEvent;
    final ResourceLocation font;

    Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated, HoverEvent hoverEvent, ResourceLocation font) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
        this.hoverEvent = hoverEvent;
        this.font = font;
    }

    /** getColor */
    public TextColor m_131135_() { return this.color; }

    /** isBold */
    public boolean m_131154_() { return this.bold == Boolean.TRUE; }

    /** withColor(TextColor) */
    public Style m_131148_(TextColor color) { return new Style(color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.hoverEvent, this.font); }

    /** withColor(int rgb) */
    public Style m_178520_(int rgb) { return m_131148_(TextColor.m_131266_(rgb)); }

    /** withHoverEvent */
    public Style m_131144_(HoverEvent hover) { return new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, hover, this.font); }

    /** withFont */
    public Style m_131150_(ResourceLocation font) { return new Style(this.color, this.bold, this.italic, this.underlined, this.strikethrough, this.obfuscated, this.hoverEvent, font); }

    /** applyFormat: a colour sets the colour, a style switches it on, RESET clears all. */
    public Style m_131157_(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return f_131099_;
        if (format.m_126665_() != null) return m_131148_(TextColor.m_131266_(format.m_126665_()));
        return new Style(this.color,
                format == ChatFormatting.BOLD ? Boolean.TRUE : this.bold,
                format == ChatFormatting.ITALIC ? Boolean.TRUE : this.italic,
                format == ChatFormatting.UNDERLINE ? Boolean.TRUE : this.underlined,
                format == ChatFormatting.STRIKETHROUGH ? Boolean.TRUE : this.strikethrough,
                format == ChatFormatting.OBFUSCATED ? Boolean.TRUE : this.obfuscated,
                this.hoverEvent, this.font);
    }

    /** applyTo: this style's set parts over the given one's. */
    public Style m_131146_(Style other) {
        return new Style(this.color != null ? this.color : other.color,
                this.bold != null ? this.bold : other.bold,
                this.italic != null ? this.italic : other.italic,
                this.underlined != null ? this.underlined : other.underlined,
                this.strikethrough != null ? this.strikethrough : other.strikethrough,
                this.obfuscated != null ? this.obfuscated : other.obfuscated,
                this.hoverEvent != null ? this.hoverEvent : other.hoverEvent,
                this.font != null ? this.font : other.font);
    }

    @Override
    public String toString() {
        return "Style{color=" + this.color + ", bold=" + this.bold + ", italic=" + this.italic + ", font=" + this.font + "}";
    }
}
