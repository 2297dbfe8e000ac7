/*
 * HUD renderers for the held gun. Each draws a bar at the slot position and text near the right
 * screen edge. AMMO_RENDERER draws reload progress, the loaded and reserve counts and the
 * fire-mode label. RESERVE_RENDERER draws magazine fill with scaled counts. Both read WeaponStats,
 * which GunTicker refreshes.
 */
package bf.gun;

import app.item.FireMode;

import bf.util.NumberFormatter;
import bf.render.DrawUtil;
import bf.render.WeaponStats;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HudRenderers {
    public static abstract class HudRenderer {
        @OnlyIn(Dist.CLIENT)
        public abstract void render(Minecraft mc, PoseStack poseStack, GunItem gunItem, ChatFormatting color, int slotY, float slotRenderX, float slotRenderY, int HEIGHT, int WIDTH, int SCREEN_X, int SCREEN_Y, float partialTick);
    }

    public static final HudRenderer AMMO_RENDERER = new HudRenderer() {
        @Override
        @OnlyIn(Dist.CLIENT)
        public void render(Minecraft mc, PoseStack poseStack, GunItem gunItem, ChatFormatting color, int slotY, float slotRenderX, float slotRenderY, int HEIGHT, int WIDTH, int SCREEN_X, int SCREEN_Y, float partialTicks) {
            // draw value
            // current reload timer would jitter, so I am interpolating it
            double prev = gunItem.prevReloadTimer;
            double cur  = gunItem.reloadTimer;
            // Math.max keeps the blended timer at zero or above. With prev 10, cur 8 and
            // partialTicks 0.5, the timer is 9.
            double timer = Math.max( prev + ((cur - prev) * partialTicks), 0.0);

            // Timer 9, HEIGHT 20 and a getScaledDamage of 40 give a bar of 4.5.
            double value = (timer * HEIGHT) / gunItem.getScaledDamage();
            DrawUtil.drawBar( poseStack, slotRenderX, slotRenderY, value, 1D, -1 );

            // fireModeIndex indexes FireMode.getAll() directly, so it must stay within that
            // array's bounds.
            String mode = FireMode.getAll()[gunItem.fireModeIndex].label;
            DrawUtil.drawText( mc, poseStack, new TextComponent( color + "" + ChatFormatting.BOLD + WeaponStats.current + ChatFormatting.RESET + "/" + ChatFormatting.WHITE + ChatFormatting.BOLD + WeaponStats.max), SCREEN_X - 100 - 2, slotRenderY + 4, slotY );
            DrawUtil.drawText( mc, poseStack, new TextComponent( mode ), SCREEN_X - 40 , slotRenderY + 4, slotY );
        }
    };

    public static final HudRenderer RESERVE_RENDERER = new HudRenderer() {
        @Override
        @OnlyIn(Dist.CLIENT)
        public void render(Minecraft mc, PoseStack poseStack, GunItem gunItem, ChatFormatting color, int slotY, float slotRenderX, float slotRenderY, int HEIGHT, int WIDTH, int SCREEN_X, int SCREEN_Y, float partialTicks) {
            float currentMagazineDelta = DrawUtil.lerp( WeaponStats.current, WeaponStats.previous, partialTicks );
            // The division is in float: 15 rounds loaded in a 30-round magazine with HEIGHT 20
            // gives a bar of 10. The bar uses the raw WeaponStats.current, while the text uses the
            // blended count.
            DrawUtil.drawBar( poseStack, slotRenderX, slotRenderY, (WeaponStats.current / (float)gunItem.magazineSize) * (HEIGHT), 1D, -1);
            DrawUtil.drawScaledText( mc, poseStack, new TextComponent( color + "" + ChatFormatting.BOLD + NumberFormatter.format((int)currentMagazineDelta) + ChatFormatting.RESET + "/" + ChatFormatting.WHITE + ChatFormatting.BOLD + NumberFormatter.format(WeaponStats.max) + ChatFormatting.RESET + "ML" ), SCREEN_X - 100 - 2, slotRenderY + 5, slotY, 0.75F );
        }
    };


}
