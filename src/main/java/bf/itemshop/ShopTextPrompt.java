package bf.itemshop;

import bf.gui.TextPrompt;
import bf.render.DrawUtil;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

/**
 * A text prompt of the item shop, headed by the title of the item it is about.
 */
public abstract class ShopTextPrompt extends TextPrompt {
    private final String title;

    public ShopTextPrompt(Screen parent, String title) {
        super(parent);
        this.title = title;
    }

    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);
        stack.m_85836_();
        stack.m_85837_(0.0, 0.0, 200.0);
        // The title sits just above the prompt's panel, which starts 60 above the box.
        DrawUtil.drawCenteredText(this.f_96541_, stack, new TextComponent(this.title).m_130940_(ChatFormatting.YELLOW).m_130940_(ChatFormatting.BOLD),
                this.boxLeft + this.boxWidth / 2.0F, this.boxTop - 72);
        stack.m_85849_();
    }
}
