/*
 * One row of segments, sent as an int count followed by each entry's type string and then its own
 * payload. read turns each type string into a class with typeFor and builds the entry through its
 * no-arg constructor. tick ages the row and grows an animated width toward the sum of the entry
 * widths; render uses that width to slide the row in from the left, then draws the entries side by
 * side.
 */
package app.renvavik;

import app.gamemode.Match;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

public class RenvaVik {

    /**
     * A row counts as expired once its age passes 240, that is, after 241 ticks.
     */
    public static final int MAX_AGE = 240;

    private final ArrayList<RenvaVikEntry> entries = new ArrayList<>();
    public int age = 0;
    public boolean dimmed = false;
    /**
     * Animated width: it only increases, and it stops at the current sum of entry widths.
     */
    private float width;
    private float prevWidth = 0.0f;

    public void addEntry(@NotNull RenvaVikEntry entry) {

        this.entries.add(entry);
    }

    public void tick(@NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match) {

        ++this.age;

        final float targetWidth = this.getWidth();
        this.prevWidth = this.width;

        if (this.width < targetWidth) {

            this.width = Mth.m_14179_(0.2f, this.width, targetWidth);
            if (this.width > targetWidth)
                this.width = targetWidth;
        }

        for (RenvaVikEntry entry : this.entries) {

            entry.tick(minecraft, match, this);
        }
    }

    public boolean isExpired() {

        return this.age > MAX_AGE;
    }

    public void read(@NotNull FriendlyByteBuf buffer) {

        final int count = buffer.readInt();

        for (int i = 0; i < count; ++i) {

            // An unknown type string gives null; no entry is created and no payload is read for
            // it.
            final Class<? extends RenvaVikEntry> entryType = RenvaVikEntry.typeFor(buffer.m_130277_());

            if (entryType != null) {

                try {

                    final RenvaVikEntry entry = entryType.getDeclaredConstructor().newInstance();
                    entry.read(buffer);
                    this.entries.add(entry);
                } catch (InstantiationException | IllegalAccessException |
                         InvocationTargetException | NoSuchMethodException e) {

                    // A failed construction is printed and skipped, and the loop moves on to the
                    // next type string.
                    e.printStackTrace();
                }
            }
        }
    }

    public void write(@NotNull FriendlyByteBuf buffer) {

        buffer.writeInt(this.entries.size());

        for (RenvaVikEntry entry : this.entries) {

            buffer.m_130070_(entry.getType());
            entry.write(buffer);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void render(@NotNull PoseStack poseStack, @NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, float partialTicks) {

        final float offset = DrawUtil.lerp(this.width, this.prevWidth, partialTicks);
        final float width = this.getWidth();
        // The color is taken here, before the entries render, so a dimmed flag set by a
        // UsernameEntry during this frame colors the background from the next frame on.
        final int color = this.getColor();
        // Shifts left by the part not yet slid in: with a total of 60 and an animated width of 30,
        // the row is drawn at -30.
        poseStack.m_85837_(-width + offset, 0.0, 0.0);
        DrawUtil.fillRect(poseStack, 0.0, 0.0, width, RenvaVikEntry.ENTRY_HEIGHT, color);

        final int padding = 2;
        DrawUtil.fillTriangle(poseStack, width, 0.0, padding, RenvaVikEntry.ENTRY_HEIGHT, color, 1);
        DrawUtil.fillTriangle(poseStack, -padding, 0.0, padding, RenvaVikEntry.ENTRY_HEIGHT, color, 3);
        poseStack.m_85836_();

        for (RenvaVikEntry entry2 : this.entries) {

            // When minecraft.f_91066_.f_92063_ is set, each entry also gets a tint in its own
            // getColor at alpha 0.2 and a 1-unit strip along its top.
            if (minecraft.f_91066_.f_92063_) {

                DrawUtil.fillRect(poseStack, 0.0, 0.0, entry2.getWidth(), RenvaVikEntry.ENTRY_HEIGHT, entry2.getColor(), 0.2f);
                DrawUtil.fillRect(poseStack, 0.0, 0.0, entry2.getWidth(), 1.0, entry2.getColor());
            }
            entry2.render(poseStack, minecraft, match, partialTicks, this);
            poseStack.m_85837_(entry2.getWidth(), 0.0, 0.0);
        }
        poseStack.m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    public int getColor() {

        // lowers the alpha of the background color when dimmed
        return this.dimmed ? DrawUtil.getBackgroundColor() - 570425344 : DrawUtil.getBackgroundColor();
    }

    @OnlyIn(Dist.CLIENT)
    public float getWidth() {

        float width = 0.0f;
        for (RenvaVikEntry entry : this.entries) {

            width += entry.getWidth();
        }

        return width;
    }
}
