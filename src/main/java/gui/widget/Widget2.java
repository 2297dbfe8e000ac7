/*
 * Base class for rows placed in a ScrollPanel. attach must run before anything else, because
 * width, selection and hit tests all read `container`. attach stores the panel, index and
 * position, then resetLayout clears `children` and calls onLayout so a subclass can rebuild its
 * buttons. Clicks and rendering are forwarded to those child buttons by default. The remaining
 * hooks return neutral defaults that subclasses override.
 */
package gui.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;

import bf.gui.ActionButton;
import gui.screen.ScrollPanel;
import bf.render.DrawUtil;

public abstract class Widget2 {
	/**
	 * Child buttons are rebuilt on every layout pass; entries added outside onLayout are cleared
	 * when resetLayout runs.
	 */
	protected final ArrayList<ActionButton> children = new ArrayList<>();
	public ScrollPanel container;
	public int x;
	public int y;
    public boolean hovered = false;
	/**
	 * Position of this widget within its panel, set by attach.
	 */
	int index;
	
	public final void attach(ScrollPanel panel, int i, int x, int y) {
		container = panel;
		index = i;
		this.x = x;
		this.y = y;
		resetLayout();
	}
	
	public abstract void update(Minecraft mc);

    protected void resetLayout() {
    	children.clear();
    	onLayout();
    }
    
    public void onLayout() { }
    
    public abstract boolean isClickable();
    
    /**
     * Selection state is owned by the container, not by the widget.
     */
    public final boolean isActive() {
    	return container.isSelected(this);
    }
    
    // Only the first child that accepts the click receives it.
    public void handleClick(Minecraft mc, int x, int y, int button) {
    	for (ActionButton button2 : children) {
            if (button2.m_6375_((double)x, (double)y, button)) {
                button2.m_5716_((double)x, (double)y);
                break;
            }
        }
    }
    
    public boolean isMouseOver(double x, double y) {
    	ScrollPanel panel = container;
    	int yShift = panel.getScrollRange();
    	// The point must lie inside the widget and, after subtracting the scroll range from y,
    	// inside the panel's visible area.
    	return DrawUtil.isMouseInRect(this.x, this.y, getWidth(), getHeight(), x, y) && DrawUtil.isMouseInRect(panel.left, panel.top, panel.width, panel.height, x, y - yShift);
    }
    
    public boolean isMouseOverShifted(double x, double y) {
    	ScrollPanel panel = container;
    	int yShift = panel.getScrollRange();
    	// Same test as isMouseOver, except the scroll range is subtracted from x instead of y.
    	return DrawUtil.isMouseInRect(this.x, this.y, getWidth(), getHeight(), x, y) && DrawUtil.isMouseInRect(panel.left, panel.top, panel.width, panel.height, x - yShift, y);
    }
    
    public void render(Minecraft mc, PoseStack stack, int x, int y, float ticks) {
    	// The pointer position and tick values are passed to each child unchanged.
    	children.forEach((component) -> { component.m_6305_(stack, x, y, ticks); });
    }
    
    public void renderOverlay(PoseStack stack, int x, int y, float ticks) { }
    
    public void renderTooltip(Minecraft mc, PoseStack stack, int x, int y, float ticks) { }
    
    public int getOffsetX() { return 0; }
    public int getOffsetY() { return 0; }
    
    public int getMarginX() { return 0; }
    public int getMarginY() { return 0; }
    
    public boolean isOpaque() { return false; }
    
    public abstract int getHeight();
    
    public abstract int getWidth();

    public boolean isHovered() {
        return this.hovered;
    }

	public int getIndex() { return index; }
}
