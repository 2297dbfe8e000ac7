/*
 * Lays widget entries out in a single row and scrolls them sideways with a thumb along the bottom
 * edge. init sets the start of the thumb's travel and calls layoutEntries, which places the
 * entries, sums their widths into contentSize and bounds the thumb's travel. Until init runs, both
 * travel bounds are zero. Wheel input and scrollToEntry only set scrollTarget, and render eases
 * scrollPosX toward it each frame, while dragging sets scrollPosX straight from the pointer.
 * getScrollRange turns the thumb position into the pixel shift used both for drawing and for
 * hit-testing clicks.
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

public final class HorizontalScrollPanel extends ScrollPanel {

	/**
	 * 滚动条片段 高宽
	 */
	private final static int thumbThickness = 6;
	private final static int thumbLength = 40;
	private final static int padding = 2;
	protected int scrollMin, scrollMax;
	protected int contentSize;
	/**
	 * -1 means no eased scroll is pending; any other value is the thumb position that render moves
	 * scrollPosX toward.
	 */
	private int scrollTarget = -1;

	public HorizontalScrollPanel(int screenWidth, int screenHeight, int x, int y, Screen screen) {
		super(screenWidth, screenHeight, x, y, screen);
		entries = new ArrayList<>();
		dragging = false;
		selectedId = -1;
	}

	public HorizontalScrollPanel setBackgroundColor(int color) {
		backgroundColor = color;
		return this;
	}

	@Override
	public void init(Minecraft client) {
		scrollMin = left + 4;
		scrollMax = scrollMin;
		scrollPosX = scrollMin;
		scrollPosY = top + height - 10;
		layoutEntries();
	}

	/**
	 * 安排Entries
	 */

	@Override
	public void layoutEntries() {
		int i = 0;
		int size = entries.size();
		for (int j = 0; j < size; ++j) {
			Widget2 entry = entries.get(j);
			entry.attach(this, j, left + i + entry.getOffsetX(), top);
			// Entries sit one after another: each advances the next x by its width plus
			// getOffsetY, and the running total becomes contentSize.
			i += entry.getWidth() + entry.getOffsetY();
		}
		contentSize = i;
		// With left 10 and width 200, content wider than 200 lets the thumb travel from 14 to
		// 10+200-4-40 = 166; content that fits pins both ends at scrollMin, so the thumb cannot
		// move.
		if (contentSize > width)
			scrollMax = left + width - 4 - thumbLength;
		else
			scrollMax = scrollMin;
		// A smaller contentSize can lower scrollMax below the current thumb, so the thumb is
		// pulled back into range.
		if (scrollPosX > scrollMax) scrollPosX = scrollMax;
	}

	private void scrollToPointer(int mouseX) {
		int range = contentSize - width;
		float prog = Math.min(range, mouseX - left);
		// Maps a content coordinate onto thumb travel: with contentSize 500 and width 200 the
		// range is 300, so a pointer 150 past left gives 14 + 150/300 × 152 = 90.
		scrollTarget = clampScroll(scrollMin + (int) (prog / range * (scrollMax - scrollMin)));
	}

	public void scrollToEntry(Widget2 e) {
		this.scrollToPointer(e.x);
	}

	private void setScrollOffset(int o) {
		scrollPosX = clampScroll(o);
	}

	private int clampScroll(int n) {
		return Mth.m_14045_(n, scrollMin, scrollMax);
	}

	private int currentScroll() {
		return (scrollTarget == -1) ? scrollPosX : scrollTarget;
	}

	@Override
	public boolean mouseScrolled(double x, double y, double scroll) {
		float delta = (float) -scroll * 150f;
		if (!dragging && !entries.isEmpty() && DrawUtil.isMouseInRect(left, top, width, height, x, y)) {
			// One notch (scroll 1) gives delta -150; with contentSize 500 that is -150/500 × 30 =
			// -9, so the target moves 9 pixels right. Starting from currentScroll lets quick
			// notches add up on a pending target.
			scrollTarget = clampScroll((int) (currentScroll() - delta / contentSize * 30f));
			return true;
		}
		return super.mouseScrolled(x, y, scroll);
	}

	@Override
	public boolean mouseClicked(Minecraft client, double mouseX, double mouseY, int button) {
		int v = this.getScrollRange();
		// Grabbing the thumb cancels any eased scroll and records where on the thumb the pointer
		// landed, so render keeps that point under the pointer while dragging.
		if (DrawUtil.isMouseInRect(scrollPosX, scrollPosY, 40D, 6D, mouseX, mouseY)) {
			scrollTarget = -1;
			dragOffset = (int) mouseX - scrollPosX;
			dragging = true;
			return true;
		}
		for (Widget2 entry : this.entries) {
			// Adding v turns the screen x into content space; the first entry hit takes the click,
			// and only clickable entries become selected.
			if (entry.isMouseOverShifted(mouseX + v, mouseY)) {
				if (entry.isClickable()) {
					this.setSelected(entry);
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
		ScissorUtil.enableScissor(client, left, top, width, height);
		if (dragging) {
			this.setScrollOffset(mouseX - dragOffset);
		} else if (scrollTarget != -1) {
			// Each frame closes a sixth of the gap, rounded away from zero so it moves at least
			// one pixel: from 90 toward 100 the steps are 92, 94, 95, 96, 97, 98, 99, 100, and
			// then the target is cleared.
			double change = (scrollTarget - scrollPosX) / 6d;
			this.setScrollOffset((int) (scrollPosX + (change <= 0 ? Math.floor(change) : Math.ceil(change))));
			if (scrollPosX == scrollTarget) {
				scrollTarget = -1;
			}
		}
		matrices.m_85836_();
		matrices.m_85837_(-v, 0, 0);
		try {
			// The passes run separately, so tooltips are drawn over every entry and overlays over
			// the tooltips; a concurrent change to the list ends only the current pass for this
			// frame.
			entries.forEach(entry -> {
				entry.hovered = entry.isMouseOverShifted(mouseX + v, mouseY);
				entry.render(client, matrices, mouseX, mouseY, delta);
			});
		} catch (ConcurrentModificationException ignored) {
		}
		try {
			entries.forEach(entry -> entry.renderTooltip(client, matrices, mouseX + v, mouseY, delta));
		} catch (ConcurrentModificationException ignored) {
		}
		try {
			entries.forEach(entry -> entry.renderOverlay(matrices, mouseX + v, mouseY, delta));
		} catch (ConcurrentModificationException ignored) {
		}
		matrices.m_85849_();
		ScissorUtil.disableScissor();
		matrices.m_85849_();
	}

	@Override
	protected void renderBackground(Minecraft client, PoseStack matrices, int mouseX, int mouseY, float delta) {
		super.renderBackground(client, matrices, mouseX, mouseY, delta);
		DrawUtil.fillRect(matrices, this.left, this.top, this.width, this.height, this.backgroundColor);
	}

	/**
	 * 放一个滚动条在底下
	 *
	 * @param matrices 矩阵栈
	 */

	private void renderScrollBar(PoseStack matrices) {
		if (contentSize > width) {
			matrices.m_85836_();
			// The track spans the panel width inset by padding on each side, 10 pixels tall near
			// the bottom; track and thumb are drawn only when the content is wider than the panel.
			DrawUtil.fillRect(matrices, left + padding, top + height - 11, width - padding * 2, 10, 0, 0.5f);
			DrawUtil.fillRect(matrices, scrollPosX, scrollPosY + padding - 1, thumbLength, thumbThickness, 0xffffff, 0.1f);
			matrices.m_85849_();
		}
	}

	@Override
	public int getScrollRange() {
		int v = (contentSize - this.width);
		// Thumb at 90 of 14..166, with contentSize 500 and width 200, gives 76/152 × 300 = 150.
		// When content fits, the float division is 0/0, and the int cast of the resulting NaN
		// gives 0.
		return (int) ((float) (scrollPosX - this.scrollMin) / (this.scrollMax - this.scrollMin) * v);
	}
}
