/*
 * Draws a 100x100 promotional card whose look depends on hover state, and opens its URL on a left
 * click. update triggers the hover sound once each time the pointer enters the card. render draws
 * any child buttons, then a dark backing that grows with `expandProgress`, then clips drawing to
 * the card. While hovered it shows the title, subtitle and a small wrapped description. Otherwise
 * it shows a rotating starburst, a bobbing icon fetched by `iconId`, and a footer band with the
 * title. `expandProgress` is stepped at the end of each render, so the grow and shrink speed
 * depends on the frame rate.
 */
package gui.widget;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.glfw.GLFW;

import bf.screen.BaseMenuScreen;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import bf.render.TextFormatter;
import bf.render.UrlTextureCache;

public final class InfoPanelWidget extends Widget2 {
	/**
	 * Shared by every card and resolved once when the class loads.
	 */
	private static final ResourceLocation STARBURST_TEXTURE = SoldaFen.resourceLocation("textures/gui/effects/starburst.png");
	private final String title;
	private final String subtitle;
	private final String description;
	private final String iconId;
	private final String url;
	private boolean hoverSoundPlayed = false;
    /**
     * Grows by 4 per frame while hovered and shrinks by 1 per frame otherwise, staying between 0
     * and 12.
     */
    private int expandProgress = 0;
	
    public InfoPanelWidget(String title, String subtitle, String description, String iconId, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconId = iconId;
        this.url = url;
    }
	
	@Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getHeight() {
        return 100;
    }

    @Override
    public int getWidth() {
        return 100;
    }
    
    @Override
    public int getOffsetX() {
    	return 5;
    }
    
    @Override
    public int getOffsetY() {
    	return 5;
    }
    
    @Override
    public void handleClick(Minecraft mc, int x, int y, int button) {
    	// Null or empty URLs are ignored, and so is every mouse button except left.
    	if(button == GLFW.GLFW_MOUSE_BUTTON_LEFT && this.url != null && !this.url.isEmpty()) {
    		BaseMenuScreen.openUrl(mc, this.url);
    	}
    }
    
    @Override
	public void update(Minecraft mc) {
    	// The flag resets once the pointer leaves, so the next entry triggers the sound again.
    	if(isHovered()) {
			if(!hoverSoundPlayed) {
				hoverSoundPlayed = true;
				mc.m_91106_().m_120367_(net.minecraft.client.resources.sounds.SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_EVENTS_HOVER.get(), 2));
			}
		} else {
			if(hoverSoundPlayed) {
				hoverSoundPlayed = false;
			}
		}
    }
    
    @Override
    public void render(Minecraft mc, PoseStack stack, int x, int y, float ticks) {
        // Child buttons are drawn first, so the card's backing paints over them.
        super.render(mc, stack, x, y, ticks);
        
        final int halfHeight = getHeight() / 2;
        final int halfWidth = getWidth() / 2;
        final int maxExpand = 12;

        // The backing extends upward by `expandProgress` and downward by half of it, e.g. 12
        // pixels above and 6 below at full expansion.
        DrawUtil.fillGradient(stack, this.x - 1, this.y - this.expandProgress, this.getWidth() + 2, this.getHeight() + 1 + (this.expandProgress / 2f), 0x77000000, 0xFF000000, 1);
        // Clipping covers the expanded card and is shifted left by the container's scroll range;
        // it must stay paired with `disableScissor` below.
        ScissorUtil.enableScissor(mc, this.x - this.container.getScrollRange(), this.y - (this.expandProgress / 2) + 1, this.getWidth(), this.getHeight() + this.expandProgress - 1);
        DrawUtil.fillRect(stack, this.x, this.y - (this.expandProgress / 2f), this.getWidth(), this.getHeight() + this.expandProgress, 0xFF030303, 1);

        if (this.isHovered()) {
            DrawUtil.drawTextBox(mc, stack, this.x + halfWidth, this.y + 4, this.getWidth() - 15, 10, new TextComponent(this.title).m_130940_(this.isHovered() ? ChatFormatting.YELLOW : ChatFormatting.GOLD));
            DrawUtil.drawCenteredText(mc, stack, new TextComponent(this.subtitle).m_130940_(this.isHovered() ? ChatFormatting.YELLOW : ChatFormatting.GOLD), this.x + halfWidth, this.y + 18, 0.5f);

            // Wrap and Render Description Text
            final ObjectList<String> lines = TextFormatter.wrapText(mc, this.description, this.getWidth() + 70);
            int lineIndex = 0;
            for (String line : lines) {
                DrawUtil.drawCenteredText(mc, stack, new TextComponent(line), this.x + halfWidth, this.y + 25 + (lineIndex * 5), 0.5f);
                lineIndex++;
            }
        } else {
            // Adding the icon id's hash offsets the phase, so cards with different icons bob out
            // of step.
            final float sin = (float) Math.sin((DrawUtil.getTime() + (this.iconId.hashCode() / 100.0f)) / 35.0f);

            final float starbirstSize = 180f;
            DrawUtil.drawCenteredTexture(stack, this.x + halfWidth, this.y + halfHeight, STARBURST_TEXTURE, starbirstSize, starbirstSize, (float) DrawUtil.getTime() / 20.0f, 1);
            // The icon moves between 0 and 6 pixels below the card top as `sin` runs from -1 to 1.
            DrawUtil.drawTexture(stack, this.x, this.y + 3.0f + (3.0f * sin), UrlTextureCache.getUrlTexture(mc, this.iconId), this.getWidth(), 125d, 0.0f, 1);
            DrawUtil.fillGradient(stack, this.x, this.y, this.getWidth(), this.getHeight() + 1 + (this.expandProgress / 2f), 0x1e1e1e, 0xFF000000, 1);

            final int sectionHeight = 20;
            // Footer band covers the bottom 20 pixels; with height 100 it starts 80 pixels down.
            final int sectionY = this.y + (this.getHeight() - sectionHeight);

            DrawUtil.fillRect(stack, this.x, sectionY, this.getWidth(), sectionHeight, 0x77000000);
            DrawUtil.fillTriangle(stack, this.x, sectionY - 6, this.getWidth(), 6, 0x77000000, 3);

            DrawUtil.drawCenteredText(mc, stack, new TextComponent(this.title).m_130940_(ChatFormatting.YELLOW).m_130940_(ChatFormatting.BOLD), this.x + halfWidth, this.y + this.getHeight() - 18);
            DrawUtil.drawCenteredText(mc, stack, new TextComponent(this.subtitle), this.x + halfWidth, this.y + this.getHeight() - 7, 0.5f);
        }
        
        ScissorUtil.disableScissor();
        
        // Since 12 is a multiple of 4, the growth steps land exactly on 0, 4, 8 and 12, while
        // shrinking takes 12 frames.
        if (this.isHovered()) {
            if (this.expandProgress < maxExpand) {
                this.expandProgress += 4;
            }
        } else {
            if (this.expandProgress > 0) {
                this.expandProgress--;
            }
        }
	}

}
