// Stand-in for Minecraft 1.18's ChatFormatting: the 16 colours and 6 styles of chat text, each with its code character.
package net.minecraft;

public enum ChatFormatting {
    BLACK('0', 0x000000), DARK_BLUE('1', 0x0000AA), DARK_GREEN('2', 0x00AA00), DARK_AQUA('3', 0x00AAAA),
    DARK_RED('4', 0xAA0000), DARK_PURPLE('5', 0xAA00AA), GOLD('6', 0xFFAA00), GRAY('7', 0xAAAAAA),
    DARK_GRAY('8', 0x555555), BLUE('9', 0x5555FF), GREEN('a', 0x55FF55), AQUA('b', 0x55FFFF),
    RED('c', 0xFF5555), LIGHT_PURPLE('d', 0xFF55FF), YELLOW('e', 0xFFFF55), WHITE('f', 0xFFFFFF),
    OBFUSCATED('k', null), BOLD('l', null), STRIKETHROUGH('m', null), UNDERLINE('n', null), ITALIC('o', null), RESET('r', null);

    /** The code character (read by reflection under this name). */
    private final char f_126622_;
    private final Integer color;

    ChatFormatting(char code, Integer color) {
        this.f_126622_ = code;
        this.color = color;
    }

    /** getColor: the RGB value, null for styles. */
    public Integer m_126665_() { return this.color; }

    @Override
    public String toString() { return "\u00a7" + this.f_126622_; }
}
