/*
 * Draws one achievement row: a quoted bold title, a word-wrapped description and a square icon
 * loaded from a texture path built from the achievement's id. Each render call first updates a
 * hover progress value, then uses it to slide the text right and the icon left by up to 15 pixels.
 * When the achievement is null, the row shows only a red translated error line. The row is not
 * clickable, and its width follows the container it is attached to.
 */
package gui.widget;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import bf.achievement.Achievement;
import bf.render.DrawUtil;
import bf.render.TextFormatter;

public final class AchievementWidget extends Widget2 {
	private final Achievement achievement;
	public boolean soundPlayed = false;
	public final ResourceLocation texture;
	/**
	 * Hover animation factor, kept between frames; a value of 1 shifts the text and icon by the
	 * full 15 pixels.
	 */
	private float progress = 0.0f;
	
	public AchievementWidget(Achievement achievement) {
		this.achievement = achievement;
		this.texture = SoldaFen.resourceLocation("textures/gui/achievements/" + this.achievement.getId() + ".png");
	}

	@Override
	public void update(Minecraft mc) { }

	@Override
	public boolean isClickable() {
		return false;
	}

	@Override
	public int getHeight() {
		return 40;
	}

	@Override
	public int getWidth() {
		// Leaves 15 pixels of the container width unused; `container` is only set by attach, so
		// this must not be called before then.
		return container.width-15;
	}
	
	@Override
    public int getMarginX() {
        return 2;
    }

    @Override
    public int getMarginY() {
        return 2;
    }
	
	@Override
	public void render(Minecraft mc, PoseStack stack, int x, int y, float ticks) {
		Achievement ach = achievement;
		
		if(ach != null) {
			// Recomputed every frame from its previous value and a target of 1 while hovered or 0
			// otherwise, using 0.2 as the first argument.
			progress = Mth.m_14179_(0.2f, progress, hovered ? 1.0f : 0.0f);
			
			// Hover highlight.
			if(hovered) {
				DrawUtil.fillRect(stack, this.x, this.y, getWidth(), getHeight(), -1, 0.25f);
				
				if(!soundPlayed) {
					soundPlayed = true;
				}
			} else {
				soundPlayed = false;
			}
			
			// Draw our title.
			MutableComponent title = new TextComponent("\'"+ach.getTitle()+"'").m_130940_(hovered ? ChatFormatting.YELLOW : ChatFormatting.GRAY).m_130940_(ChatFormatting.BOLD);
			DrawUtil.fillGradient(stack, this.x, this.y, getWidth(), getHeight(), 0, 0x33000000);
			DrawUtil.drawText(mc, stack, title, this.x+5+(double)(15*progress), this.y+6);
			
			// Draw the description.
			int padding = getHeight()-6;
			// Wrap width keeps the text clear of the icon as both slide, e.g. width 200 gives 200
			// - (15 + 34 + 0) = 151 at rest and 121 at full hover.
			int maxWidth = getWidth()-(15+padding+(int)(progress*15*2));
			ObjectList<String> lines = TextFormatter.wrapText(mc, ach.getDescription(), maxWidth);
			int linesSize = lines.size();
			
			for(int i = 0; i < linesSize; ++i) {
				MutableComponent description = new TextComponent(lines.get(i)).m_130940_(hovered ? ChatFormatting.WHITE : ChatFormatting.DARK_GRAY);
				// Description lines start 18 pixels down, below the title, and are 10 pixels
				// apart.
				DrawUtil.drawText(mc, stack, description, this.x+5+(double)(15*progress), this.y+18+10*i);
			}
			
			// Draw the achievement icon.
			double x2 = this.x+getWidth()-padding-3-(double)(15*progress);
			double y2 = this.y+3;
			DrawUtil.fillRect(stack, x2, y2, (double)padding, (double)padding, -16777216, 0.5f);
			DrawUtil.drawTexture(stack, x2, y2, texture, padding, padding);
			
			// A second translucent layer drawn over the icon while not hovered.
			if(!hovered) {
				DrawUtil.fillRect(stack, x2, y2, (double)padding, (double)padding, -16777216, 0.25f);
			}
		} else {
			DrawUtil.drawText(mc, stack, new TranslatableComponent("bf.message.achievement.error").m_130940_(ChatFormatting.RED), this.x+5, this.y+5);
		}
	}

}
