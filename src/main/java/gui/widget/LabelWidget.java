/*
 * Draws an image whose source is the label's `text`, passed to the URL texture cache. It is drawn
 * as a square `height` pixels on each side, tinted with `color`, 5 pixels in from the row's left.
 * The row fills the container's width. `color` and `height` are public and are read on every
 * frame.
 */
package gui.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

import bf.render.DrawUtil;
import bf.render.UrlTextureCache;

public final class LabelWidget extends Widget2 {
	private final String text;
    public int color;
    public int height;
	
	public LabelWidget(String text2, int color, int height) {
	    this.text = text2;
	    this.color = color;
	    this.height = height;
	}

	@Override
	public void update(Minecraft mc) { }
	
	@Override
	protected void resetLayout() {
		super.resetLayout();
	}
	
	@Override
    public boolean isClickable() {
        return false;
    }

	@Override
    public void render(Minecraft mc, PoseStack stack, int x, int y, float ticks) {
        // Width and height both use `height`, so the image is always square whatever its source
        // size.
        DrawUtil.drawTexture(stack, this.x+5, this.y, UrlTextureCache.getUrlTexture(mc, this.text), this.height, this.height, 0.0F, 1.0F, this.color);
    }
	
	@Override
    public void handleClick(Minecraft mc, int x, int y, int button) {
    	super.handleClick(mc, x, y, button);
    }

	@Override
	public int getHeight() {
		return this.height;
	}

	@Override
	public int getWidth() {
		return this.container.width;
	}
}
