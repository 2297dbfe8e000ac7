/*
 * Stacks widget entries in a column and scrolls them vertically with a thumb near the right edge.
 * init sets the start of the thumb's travel and its column, then layoutEntries positions the
 * entries, totals their heights into contentSize and bounds the thumb's travel. Wheel input and
 * scrollToEntry set scrollTarget, which render approaches by a sixth of the gap per frame. A drag
 * sets scrollPosY straight from the pointer, and scrollToEnd jumps without easing. getScrollRange
 * turns the thumb position into the vertical shift applied to drawing and to click hit-tests.
 */
package gui.screen;

import bf.render.DrawUtil;
import bf.render.ScissorUtil;
import gui.widget.Widget2;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.util.Mth;

/**
 * 垂直滚动面板
 *
 * @see bf.gui.Panel
 */


public final class VerticalScrollPanel extends ScrollPanel {

	/**
	 * 滚动条片段 高宽
	 */

	private final static int thumbLength = 40;
	private final static int thumbThickness = 6;
	private final static int padding = 2;
	private int scrollMin, scrollMax;
	private int contentSize;
	/**
	 * -1 means no eased scroll is pending; otherwise it holds the thumb position that render moves
	 * toward.
	 */
	private int scrollTarget = -1;

	public VerticalScrollPanel(int screenWidth, int screenHeight, int x, int y, Screen screen) {
		super(screenWidth, screenHeight, x, y, screen);
		entries = new ArrayList<>();
		dragging = false;
		selectedId = -1;
	}

	/**
	 * Sets the color that this panel will be filled with.
	 */

	public VerticalScrollPanel setBackgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	/**
	 * 初始化
	 */

	@Override
	public void init(Minecraft client) {
		scrollMin = top + 4;
		scrollMax = scrollMin;
		scrollPosY = scrollMin;
		// The thumb column sits 10 pixels in from the right edge, inside a 10-wide track that
		// starts 2 pixels left of it.
		scrollPosX = left + width - 10;
		layoutEntries();
	}

	/**
	 * 安排条目
	 */

	@Override
	public void layoutEntries() {
		int i = 0;
		int size = entries.size();
		for (int j = 0; j < size; ++j) {
			Widget2 entry = entries.get(j);

			// Each entry is placed getMarginX below the running total, which then advances by its
			// height plus both margins. Two entries of height 20 with margins 2 and 3 land at
			// top+2 and top+27, giving contentSize 50.
			entry.attach(this, j, left, top + i + entry.getMarginX());
			i += entry.getHeight() + entry.getMarginY() + entry.getMarginX();
		}
		contentSize = i;
		// Taller content lets the thumb travel from top+4 to top+height-44; content that fits
		// keeps the thumb fixed at scrollMin.
		if (contentSize > height)
			scrollMax = top + height - 4 - thumbLength;
		else
			scrollMax = scrollMin;
		if (scrollPosY > scrollMax) scrollPosY = scrollMax;
	}

	private void scrollToPointer(int mouseY) {
		int range = contentSize - height;
		float prog = Math.min(range, mouseY - top);
		// With range 300 and a coordinate 150 below top, prog/range is 0.5, which puts the target
		// halfway along the thumb's travel.
		scrollTarget = clampScroll(scrollMin + (int) (prog / range * (scrollMax - scrollMin)));
	}

	public void scrollToEntry(Widget2 e) {
		this.scrollToPointer(e.y);
	}

	private void setScrollOffset(int o) {
		scrollPosY = clampScroll(o);
	}

	private int clampScroll(int n) {
		return Mth.m_14045_(n, scrollMin, scrollMax);
	}

	private int currentScroll() {
		return (scrollTarget == -1) ? scrollPosY : scrollTarget;
	}

	@Override
	public boolean mouseScrolled(double x, double y, double scroll) {
		float delta = (float) scroll * 150f;
		if (!dragging && !entries.isEmpty() && DrawUtil.isMouseInRect(left, top, width, height, x, y)) {
			// One notch (scroll 1) over contentSize 500 gives 150/500 × 30 = 9, so the target
			// rises 9 pixels; a negative scroll moves it down.
			scrollTarget = clampScroll((int) (currentScroll() - delta / contentSize * 30f));
			return true;
		}
		return super.mouseScrolled(x, y, scroll);
	}

	@Override
	public boolean mouseClicked(Minecraft client, double mouseX, double mouseY, int button) {
		int v = getScrollRange();
		// The thumb's hit box is 6 wide and 40 tall; grabbing it cancels easing and keeps the
		// pointer's offset on the thumb for dragging.
		if (DrawUtil.isMouseInRect(scrollPosX, scrollPosY, 6D, 40D, mouseX, mouseY)) {
			scrollTarget = -1;
			dragOffset = (int) mouseY - scrollPosY;
			dragging = true;
			return true;
		}
		for (Widget2 entry : entries) {
			// Adding v maps the screen y into content space before hit-testing; the first entry
			// hit takes the click.
			if (entry.isMouseOver(mouseX, mouseY + v)) {
				if (entry.isClickable()) {
					setSelected(entry);
				}
				entry.handleClick(client, (int) mouseX, (int) mouseY, button);
				return true;
			}
		}
		return false;
	}

	@Override
	public void render(Minecraft client, PoseStack matrices, int mouseX, int mouseY, float delta) {
		super.render(client, matrices, mouseX, mouseY, delta);
		matrices.m_85836_();
		int v = this.getScrollRange();
		this.renderScrollBar(matrices);
		if (dragging) {
			this.setScrollOffset(mouseY - dragOffset);
		} else if (scrollTarget != -1) {
			// Rounding away from zero moves at least one pixel per frame, so scrollPosY lands
			// exactly on the target, and the target is then cleared.
			double change = (scrollTarget - scrollPosY) / 6d;
			this.setScrollOffset((int) (scrollPosY + (change <= 0 ? Math.floor(change) : Math.ceil(change))));
			if (scrollPosY == scrollTarget) {
				scrollTarget = -1;
			}
		}
		matrices.m_85836_();
		matrices.m_85837_(0, -v, 0);
		// The clip stops 15 pixels short of the right edge, which keeps entries out of the
		// scrollbar column.
		ScissorUtil.enableScissor(client, left, top, width - 15, height);
		try {
			// Entries, then tooltips, then overlays are drawn in separate passes so that each
			// layer lies above the one before; a concurrent list change ends only that pass.
			entries.forEach(entry -> {
				entry.hovered = entry.isMouseOver(mouseX, mouseY + v);
				entry.render(client, matrices, mouseX, mouseY, delta);
			});
		} catch (ConcurrentModificationException ignored) {
		}
		try {
			entries.forEach(entry -> entry.renderTooltip(client, matrices, mouseX, mouseY + v, delta));
		} catch (ConcurrentModificationException ignored) {
		}
		try {
			entries.forEach(entry -> entry.renderOverlay(matrices, mouseX, mouseY + v, delta));
		} catch (ConcurrentModificationException ignored) {
		}
		ScissorUtil.disableScissor();
		matrices.m_85849_();
		matrices.m_85849_();
	}

	@Override
	protected void renderBackground(Minecraft client, PoseStack matrices, int mouseX, int mouseY, float delta) {
		super.renderBackground(client, matrices, mouseX, mouseY, delta);
		DrawUtil.fillRect(matrices, this.left, this.top, this.width, this.height, this.backgroundColor);
	}

	/**
	 * 在右边添加一个滚动条
	 *
	 * @param matrices 矩阵栈
	 */

	private void renderScrollBar(PoseStack matrices) {
		if (contentSize > height) {
			matrices.m_85836_();
			DrawUtil.fillRect(matrices, scrollPosX - padding, top + padding, 10, height - padding * 2, 0, 0.5f);
			DrawUtil.fillRect(matrices, scrollPosX, scrollPosY, thumbThickness, thumbLength, 0xffffffff, 0.2f);
			matrices.m_85849_();
		}
	}

	@Override
	public int getScrollRange() {
		int v = (contentSize - this.height);
		// A thumb at scrollMin gives no shift and one at scrollMax gives the full contentSize -
		// height. When content fits, the float 0/0 is NaN and the int cast gives 0.
		return (int) ((float) (scrollPosY - this.scrollMin) / (this.scrollMax - this.scrollMin) * v);
	}

	public void scrollToEnd() {
		// Cancels any eased scroll and puts the thumb straight at scrollMax; the entries follow on
		// the next render through getScrollRange.
		scrollTarget = -1;
		scrollPosY = this.scrollMax;
	}

}
