/*
 * Base contract for row segments, plus the registry that maps their type strings back to classes
 * for decoding.
 */
package app.renvavik;

import app.gamemode.Match;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One segment of a kill-feed row. Subclasses need a no-arg constructor because RenvaVik.read
 * creates them by reflection.
 */
public abstract class RenvaVikEntry {

    public static final int ENTRY_HEIGHT = 11;

    /**
     * Matching ignores case under Locale.ROOT; a null, empty or unlisted string gives null, and
     * RenvaVik.read skips that entry.
     */
    public static @Nullable Class<? extends RenvaVikEntry> typeFor(@Nullable String type) {

        if (type != null && !type.isEmpty()) {

            return switch (type.toLowerCase(Locale.ROOT)) {
                case "username" -> UsernameEntry.class;
                case "item" -> ItemEntry.class;
                case "text" -> TextEntry.class;
                case "icon" -> IconEntry.class;
                default -> null;
            };
        }

        return null;
    }

    /**
     * Must return a string that typeFor maps back to the same class, or the entry cannot be
     * rebuilt after write.
     */
    public abstract String getType();

    @OnlyIn(Dist.CLIENT)
    public abstract void tick(@NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, @NotNull RenvaVik renvaVik);

    @OnlyIn(Dist.CLIENT)
    public abstract void render(@NotNull PoseStack poseStack, @NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, float partialTicks, @NotNull RenvaVik renvaVik);

    @OnlyIn(Dist.CLIENT)
    public abstract float getWidth();

    @OnlyIn(Dist.CLIENT)
    public abstract int getColor();

    /**
     * read is client-only while write is not, so entries can be written on either side but are
     * decoded only on the client.
     */
    @OnlyIn(Dist.CLIENT)
    public abstract void read(@NotNull FriendlyByteBuf buffer);

    public abstract void write(@NotNull FriendlyByteBuf buffer);
}
