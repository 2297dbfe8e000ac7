package bf.gui;

import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import bf.render.DrawUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * The menus' button: a translucent body, an optional icon and arrow, a label and a tooltip drawn
 * by the screen after everything else (renderOverlay). The setters return the button so a button
 * can be built in one expression and handed to the screen.
 */
public class ActionButton extends Button {

	/** Drawn by renderArrow when set; subclasses place it. */
	public ResourceLocation arrowTexture;
	public int arrowWidth = 8;
	public int arrowHeight = 8;
	public boolean highlighted = false;

	private String tooltip;
	private ResourceLocation icon;
	private int iconWidth = 16;
	private int iconHeight = 16;
	/** Opacity of the body; the label and icon are drawn opaque. */
	private float alpha = 1.0F;
	private boolean clickSound = false;
	private int textColor = 0;
	private int hoverColor = 0;
	/** 0 until applyStyle, then the flat panel colour replaces the glow as the body fill. */
	private int fillColor = 0;

	/**
	 * A button that does nothing when pressed, such as the "---" placeholders of the settings grid.
	 */
	public ActionButton(int x, int y, int width, int height, String label) {
		this(x, y, width, height, label, button -> {});
	}

	public ActionButton(int x, int y, int width, int height, String label, Button.OnPress onPress) {
		this(x, y, width, height, new TextComponent(label), onPress);
	}

	public ActionButton(int x, int y, int width, int height, Component label, Button.OnPress onPress) {
		super(x, y, width, height, label, onPress);
	}

	/**
	 * The tooltip shown while the pointer is over the button; a translation key is translated.
	 */
	public ActionButton setTooltip(String tooltip) {
		this.tooltip = tooltip;
		return this;
	}

	public ActionButton withTooltip(String tooltip) {
		return this.setTooltip(tooltip);
	}

	public ActionButton setIcon(ResourceLocation icon) {
		this.icon = icon;
		return this;
	}

	public ActionButton setIconSize(int width, int height) {
		this.iconWidth = width;
		this.iconHeight = height;
		return this;
	}

	public ActionButton setIconSize(int size) {
		return this.setIconSize(size, size);
	}

	public ActionButton setAlpha(float alpha) {
		this.alpha = alpha;
		return this;
	}

	/**
	 * Makes the button play the menu's press sound instead of the plain click.
	 */
	public ActionButton playSoundOnClick() {
		this.clickSound = true;
		return this;
	}

	/**
	 * Finishes a button built in one expression: an icon button takes its icon's size.
	 */
	public ActionButton build() {
		this.applyIconSettings();
		return this;
	}

	/**
	 * With an icon set, the button is resized to the icon, so the icon is its whole face.
	 */
	public void applyIconSettings() {
		if (this.icon != null) {
			this.f_93618_ = this.iconWidth;
			this.f_93619_ = this.iconHeight;
		}
	}

	/**
	 * Gives the button the flat look of the in-match panels: the panel colour as its body.
	 */
	public void applyStyle() {
		this.fillColor = DrawUtil.getPanelColor();
	}

	public void setTextColor(int color) {
		this.textColor = color;
	}

	public void setHoverColor(int color) {
		this.hoverColor = color;
	}

	public void setLabel(String label) {
		this.m_93666_(new TextComponent(label));
	}

	@Override
	public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.renderButton(poseStack, mouseX, mouseY, partialTicks);
		if (this.arrowTexture != null) {
			this.renderArrow(poseStack);
		}
		if (this.icon != null) {
			DrawUtil.drawCenteredTexture(poseStack, this.f_93620_ + this.f_93618_ / 2.0, this.f_93621_ + this.f_93619_ / 2.0, this.icon, this.iconWidth, this.iconHeight, this.f_93623_ ? 1.0F : 0.5F);
		}
		this.renderLabel(Minecraft.m_91087_(), poseStack, mouseX, mouseY, partialTicks);
	}

	/**
	 * The body: a rectangle in the glow colour, faded by the button's alpha.
	 */
	public void renderButton(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		final int color = this.fillColor != 0 ? this.fillColor : this.getGlowColor();
		DrawUtil.fillRect(poseStack, this.f_93620_, this.f_93621_, this.f_93618_, this.f_93619_, color, (color >>> 24) / 255.0F * this.alpha);
	}

	public void renderLabel(Minecraft minecraft, PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		final float scale = this.getAlphaScale();
		DrawUtil.drawCenteredText(minecraft, poseStack, this.m_6035_(), this.f_93620_ + this.f_93618_ / 2.0, this.f_93621_ + (this.f_93619_ - 8.0 * scale) / 2.0, this.getTextColor(), scale);
	}

	public void renderArrow(PoseStack poseStack) {
		DrawUtil.drawCenteredTexture(poseStack, this.f_93620_ + this.f_93618_ / 2.0, this.f_93621_ + this.f_93619_, this.arrowTexture, this.arrowWidth, this.arrowHeight);
	}

	/**
	 * Drawn by the screen after all panels and effects, so nothing covers it.
	 */
	public void renderOverlay(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.renderTooltip(poseStack, mouseX, mouseY, partialTicks);
	}

	/**
	 * The tooltip in a dark box just below and right of the pointer, while the pointer is over the
	 * button.
	 */
	public void renderTooltip(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		if (this.tooltip == null || !this.f_93624_ || !this.isPointerOver(mouseX, mouseY)) {
			return;
		}
		final Minecraft minecraft = Minecraft.m_91087_();
		final Component text = new TranslatableComponent(this.tooltip);
		final int width = minecraft.f_91062_.m_92852_(text);
		poseStack.m_85836_();
		poseStack.m_85837_(0.0, 0.0, 300.0);
		DrawUtil.drawTextBox(minecraft, poseStack, mouseX + 8 + width / 2.0, mouseY + 8, width, 12, text);
		poseStack.m_85849_();
	}

	/**
	 * Draws the whole button, for screens that draw their buttons after their own panels.
	 */
	public void drawButton(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	private boolean isPointerOver(int mouseX, int mouseY) {
		return DrawUtil.isMouseInRect(this.f_93620_, this.f_93621_, this.f_93618_, this.f_93619_, mouseX, mouseY);
	}

	/**
	 * White, the hover colour (yellow by default) under the pointer, grey when inactive.
	 */
	public int getTextColor() {
		if (!this.f_93623_) {
			return 0xFFA0A0A0;
		}
		if (this.m_198029_()) {
			return this.hoverColor != 0 ? this.hoverColor : 0xFFFFFF55;
		}
		return this.textColor != 0 ? this.textColor : 0xFFFFFFFF;
	}

	/**
	 * The body colour: lighter under the pointer.
	 */
	public int getGlowColor() {
		return this.m_198029_() && this.f_93623_ ? 0x55FFFFFF : 0x77000000;
	}

	/**
	 * The scale of the label.
	 */
	public float getAlphaScale() {
		return 1.0F;
	}

	@Override
	public void m_7435_(SoundManager soundManager) {
		if (this.clickSound) {
			soundManager.m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_BUTTON_PRESS.get(), 1.0F));
		} else {
			super.m_7435_(soundManager);
		}
	}
}
