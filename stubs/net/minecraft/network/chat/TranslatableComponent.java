// Stand-in for Minecraft 1.18's TranslatableComponent: a translation key with arguments. There is no language
// table, so its text is the key followed by its arguments.
package net.minecraft.network.chat;

public class TranslatableComponent extends BaseComponent {
    final String key;
    final Object[] args;

    public TranslatableComponent(String key) { this(key, new Object[0]); }

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String m_6111_() {
        StringBuilder text = new StringBuilder(this.key);
        for (Object arg : this.args) text.append(' ').append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
        return text.toString();
    }

    @Override
    public TranslatableComponent m_6879_() { return new TranslatableComponent(this.key, this.args); }
}
