/*
 * A tree of rectangular GUI panels, each holding child panels and widgets, that hands rendering,
 * ticking and mouse input down from a root panel. Render draws this panel's background when
 * visible, then every child, then every child's overlay, then this panel's widgets, all between
 * stack.m_85836_ and m_85849_. Mouse events go to widgets first and then to children in insertion
 * order, and stop at the first one that handles them. Subclasses hook in by overriding
 * renderBackground, renderOverlay, tickAll and refreshAll.
 */
package bf.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import bf.render.DrawUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

public class Panel {

	public final Screen screen;
	protected final ArrayList<Panel> children;
	private final ArrayList<AbstractWidget> widgets;
	/**
	 * Same coordinate space as the mouse position passed to render, which uses these for the
	 * hovered test.
	 */
	public int left, top, width, height;
	public boolean hovered, visible;

	public Panel(int left, int top, int width, int height, Screen screen) {
		this.children = new ArrayList<>();
		this.widgets = new ArrayList<>();
		this.hovered = false;
		this.visible = true;
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.screen = screen;
	}

	public Panel hide() {
		this.visible = false;
		return this;
	}

	public void init(Minecraft minecraft) {
		// tickAll and refreshAll recurse through the whole subtree, and then each child's init
		// repeats them for its own subtree, so a panel two levels down runs each of them three
		// times per root init.
		this.tickAll();
		this.refreshAll();
		this.children.forEach(child -> child.init(minecraft));
	}

	public void tick(Minecraft minecraft) {
		this.children.forEach(child -> child.tick(minecraft));
	}

	public void render(Minecraft minecraft, final PoseStack stack, final int mouseX, final int mouseY, final float partialTick) {
		// hovered is updated on every render, even when the panel is not visible.
		this.hovered = DrawUtil.isMouseInRect(this.left, this.top, this.width, this.height, mouseX, mouseY);
		stack.m_85836_();


		// visible gates only this panel's background; children, their overlays and the widgets
		// below still render.
		if (this.visible) {
			this.renderBackground(minecraft, stack, mouseX, mouseY, partialTick);
		}

		this.children.forEach(child -> child.render(minecraft, stack, mouseX, mouseY, partialTick));
		// Overlays run only after every child has rendered, so an overlay draws over later
		// siblings as well.
		this.children.forEach(child -> child.renderOverlay(minecraft, stack, mouseX, mouseY, partialTick));
		this.widgets.forEach(widget -> widget.m_6305_(stack, mouseX, mouseY, partialTick));
		stack.m_85849_();
	}

	public void renderOverlay(Minecraft minecraft, final PoseStack stack, final int mouseX, final int mouseY, final float partialTick) {}

	protected void renderBackground(Minecraft minecraft, final PoseStack stack, final int mouseX, final int mouseY, final float partialTick) {
		stack.m_85836_();
		this.children.forEach(child -> child.renderBackground(minecraft, stack, mouseX, mouseY, partialTick));
		stack.m_85849_();
	}

	public boolean mouseScrolled(double mouseX, double mouseY, double delta) {
		// anyMatch stops at the first widget or child that returns true, so entries added earlier
		// take the event and later ones never see it; the two handlers below behave the same way.
		return this.widgets.stream().anyMatch(widget -> widget.m_6050_(mouseX, mouseY, delta))
				|| this.children.stream().anyMatch(child -> child.mouseScrolled(mouseX, mouseY, delta));
	}

	public boolean mouseReleased(double mouseX, double mouseY, int button) {
		return this.widgets.stream().anyMatch(widget -> widget.m_6348_(mouseX, mouseY, button))
				|| this.children.stream().anyMatch(child -> child.mouseReleased(mouseX, mouseY, button));
	}

	public boolean mouseClicked(Minecraft minecraft, double mouseX, double mouseY, int button) {
		return this.widgets.stream().anyMatch(widget -> widget.m_6375_(mouseX, mouseY, button))
				|| this.children.stream().anyMatch(child -> child.mouseClicked(minecraft, mouseX, mouseY, button));
	}

	/**
	 * Takes no key, so the screen handles it (Escape leaves the menu); widgets and children never
	 * get key events from here.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	public void tickAll() {
		this.children.forEach(Panel::tickAll);
	}

	public void refreshAll() {
		this.children.forEach(Panel::refreshAll);
	}

	public void addWidget(ActionButton button) {
		this.widgets.add(button);
	}

	public void addChild(Panel panel) {
		this.children.add(panel);
	}

	public void removeChild(Panel panel) {
		this.children.remove(panel);
	}
}
