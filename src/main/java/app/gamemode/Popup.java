package app.gamemode;

import bf.render.DrawUtil;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * This is a popup object, easily control it's position via velocityX and
 * velocityY as well as posX and posY.
 *
 */
public final class Popup {
	// Public Fields
	public Component text;
	public double lifetime;
	public double scale;
	public int slot;
	public double posX;
	public double posY;
	public double velocityX;
	public double velocityY;
	public float alpha;

	public int age;
	public boolean centeredX;
	public boolean centeredY;

	/**
	 * Creates a new popup.
	 *
	 * @param text Popup text.
	 */
	public Popup(Component text) {
		// This constructor centers horizontally and lives 120 ticks. The two-argument one does
		// neither.
		this.scale = 1.0D;
		this.slot = 0;
		this.posX = 0.0D;
		this.posY = 0.0D;
		this.velocityX = 0.0D;
		this.velocityY = 0.0D;
		this.alpha = 1.0F;
		this.age = 0;
		this.centeredX = false;
		this.centeredY = false;
		this.text = text;
		this.centeredX = true;
		this.lifetime = 120.0D;
	
	}

	public Popup(Component text, double lifetime) {
		this.scale = 1.0D;
		this.slot = 0;
		this.posX = 0.0D;
		this.posY = 0.0D;
		this.velocityX = 0.0D;
		this.velocityY = 0.0D;
		this.alpha = 1.0F;
		this.age = 0;
		this.centeredX = false;
		this.centeredY = false;
		
		this.text = text;
		this.lifetime = lifetime;
	}

	/**
	 * Ticks the popup.
	 */
	public void tick() {
		// Lifetime counts down by one per tick and stops once it is 0 or below.
		this.posX += this.velocityX;
		this.posY += this.velocityY;
		if (this.lifetime > 0.0D)
			--this.lifetime;
	}

	/**
	 * Renders the popup.
	 *
	 * @param poseStack {@link PoseStack}.
	 * @param minecraft {@link Minecraft}
	 */
	@OnlyIn(Dist.CLIENT)
	public void render(PoseStack poseStack, Minecraft minecraft) {
		Window window = minecraft.m_91268_();
		int screenWidth = window.m_85445_();
		int screenHeight = window.m_85446_();
		int screenCenterW = screenWidth / 2;
		int screenCenterH = screenHeight / 2;
		// posY is reset every frame, so velocityY and posY from tick never change the drawn
		// height.
		this.posY = screenHeight / 4.0F + 15.0F;
		if (this.centeredX)
			this.posX += screenCenterW;
		if (this.centeredY)
			this.posY += screenCenterH;
		DrawUtil.drawCenteredText(minecraft, poseStack, this.text, (int) this.posX, (int) this.posY + 5, 2.0F);
		if (this.centeredX)
			this.posX -= screenCenterW;
		if (this.centeredY)
			this.posY -= screenCenterH;
	}

	/**
	 * Get's the current lifetime.
	 *
	 * @return lifetime.
	 */
	public double getLifetime() {
		return this.lifetime;
	}
}
