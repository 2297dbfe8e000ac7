/*
 * A GlobalStat that can also announce itself for a key. announce plays the optional sound through
 * GameUtils, then shows a popup carrying the stat's value and a translated message in the stat's
 * color, with the count passed in white as the message argument. The shorter constructors chain to
 * the full one, setting global to false and, in the shortest, the sound to null.
 */
package app.gamemode;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import renvavik.PopupMessage;

public class AnnouncedStat extends GlobalStat {

    private final String messageKey;
    private final int value;
    private final ChatFormatting color;
    private RegistryObject<SoundEvent> sound = null;

    AnnouncedStat(String name, boolean global, String messageKey, int value, ChatFormatting color, @Nullable RegistryObject<SoundEvent> sound) {

        super(name, global);

        this.messageKey = messageKey;
        this.value = value;
        this.color = color;
        this.sound = sound;
    }

    AnnouncedStat(String name, String messageKey, int value, ChatFormatting color, @Nullable RegistryObject<SoundEvent> sound) {

        this(name, false, messageKey, value, color, sound);
    }

    AnnouncedStat(String name, String messageKey, int value, ChatFormatting color) {

        this(name, false, messageKey, value, color, null);
    }

    public void announce(Match<?, ?, ?> game, String key, int count) {

        // With no sound, as the four-argument constructor leaves it, only the popup is shown.
        if (this.sound != null) {
            GameUtils.playSound(key, this.sound.get(), 1F);
        }

        GameUtils.showPopup(key, new PopupMessage(new TranslatableComponent(this.messageKey, "" + ChatFormatting.WHITE + count).m_130940_(this.color), this.value));
    }
}
