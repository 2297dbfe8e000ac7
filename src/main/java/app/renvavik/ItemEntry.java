/*
 * Row segment that shows one item stack in a fixed 24-unit slot and carries the stack over the
 * network with writeItemStack and m_130267_.
 */
package app.renvavik;

import app.gamemode.Match;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.NotNull;

public class ItemEntry extends RenvaVikEntry {

    private ItemStack stack;

    /**
     * Used by RenvaVik.read through reflection; the placeholder stack is replaced when read runs.
     */
    public ItemEntry() {

        this(new ItemStack(Items.f_42398_));
    }

    public ItemEntry(@NotNull ItemStack stack) {

        this.stack = stack;
    }

    @Override
    public String getType() {

        return "item";
    }

    @Override
    public void tick(@NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, @NotNull RenvaVik renvaVik) {

    }

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull Minecraft minecraft, @NotNull Match<?, ?, ?> match, float partialTicks, @NotNull RenvaVik renvaVik) {

        // A null stack, or one that fails the m_41619_ check, draws nothing but still takes its 24
        // units of width.
        if (this.stack != null && !this.stack.m_41619_()) {

            poseStack.m_85836_();
            poseStack.m_85837_(4.0D, -3.0D, 0.0D);
            DrawUtil.renderItem(minecraft, poseStack, this.stack, 0, 0);
            poseStack.m_85849_();
        }
    }

    @Override
    public float getWidth() {

        // This fixed width counts toward the row total in RenvaVik.getWidth and is the step to the
        // next entry in RenvaVik.render.
        return 24.0f;
    }

    @Override
    public int getColor() {

        // Opaque green (0xFF00FF00), used for the per-entry overlay in RenvaVik.render.
        return -16711936;
    }

    @Override
    public void read(@NotNull FriendlyByteBuf buffer) {

        // This must read exactly what write produced, because the next entry's type string follows
        // directly in the same buffer.
        this.stack = buffer.m_130267_();
    }

    @Override
    public void write(@NotNull FriendlyByteBuf buffer) {

        buffer.writeItemStack(this.stack, false);
    }
}
