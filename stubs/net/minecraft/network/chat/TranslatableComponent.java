// Stand-in for Minecraft 1.18's TranslatableComponent: a translation key with arguments. Its text is the key's translation
// in the language in use with the arguments formatted in; a key with no translation shows as the key followed by its arguments.
package net.minecraft.network.chat;

import java.util.IllegalFormatException;
import net.minecraft.locale.Language;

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
        Object[] texts = new Object[this.args.length];
        for (int i = 0; i < texts.length; i++) texts[i] = this.args[i] instanceof Component c ? c.getString() : String.valueOf(this.args[i]);
        Language language = Language.m_128107_();
        if (language.m_6722_(this.key)) {
            try { return String.format(language.m_6834_(this.key), texts); } catch (IllegalFormatException e) { return language.m_6834_(this.key); }
        }
        StringBuilder text = new StringBuilder(this.key);
        for (Object arg : texts) text.append(' ').append(arg);
        return text.toString();
    }

    @Override
    public TranslatableComponent m_6879_() { return new TranslatableComponent(this.key, this.args); }
}
