/*
 * A screen flash that plays its sound once on init, then fades in and out while drifting up and
 * left. Alpha rises by 0.25 per tick to 1, then falls by 0.05 per tick until zero ends the
 * element. renderBack draws two copies of the flash texture at the interpolated alpha.
 */
package bf.effect;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;

import bf.render.DrawUtil;

public final class FlashSoundEffect implements GuiElement {

    private boolean fadingOut = false;
    private float alpha;
    private float previousAlpha = 0.0F;
    private float posX;
    private float posY;

    public FlashSoundEffect(float posX, float posY) {
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public void init(Minecraft minecraft) {
        // The sound instance gets a random factor from 1.0 up to 1.2, chosen anew for each flash.
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(ModSounds.SOUND_GUI_EMITTER_FLASH.get(), (float) (1.0D + 0.2F * Math.random())));
    }

    @Override
    public boolean tick() {
        this.previousAlpha = this.alpha;
        if(!this.fadingOut) {
            if(this.alpha < 1.0F) this.alpha += 0.25F;
            else this.fadingOut = true;
        } else {
            if(this.alpha > 0.0F) this.alpha -= 0.05F;
            else return false;
        }

        // Drifts 0.1 units up and left on every tick, including during the fade-out.
        this.posX -= 0.1F;
        this.posY -= 0.1F;
        return true;
    }

    @Override
    public void renderBack(Minecraft minecraft, PoseStack poseStack, float ticks) {
        float alpha = this.previousAlpha + (this.alpha - this.previousAlpha) * ticks;

        float size = 180.0F;
        // The outer flash scales with alpha up to 180 units. The inner one stays a fixed 45 units
        // (180 / 4) and only fades.
        DrawUtil.drawTexture(poseStack, this.posX, this.posY, SoldaFen.resourceLocation("textures/gui/screenemitter/flash.png"), size * alpha, size * alpha, 0.0F, alpha);
        DrawUtil.drawTexture(poseStack, this.posX, this.posY, SoldaFen.resourceLocation("textures/gui/screenemitter/flash.png"), size / 4.0F, size / 4.0F, 0.0F, alpha);
    }

    @Override
    public void renderFront(Minecraft minecraft, PoseStack poseStack, float ticks) {

    }

    @Override
    public ElementType getLayer() {
        return ElementType.BACKGROUND;
    }
}
