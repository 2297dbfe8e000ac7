/*
 * Spawns client-side rockets at random. On each tick there is a chance of about 0.6 that
 * spawnRocket turns the gun in the stored stack into its projectile, launches it from a fixed map
 * point with aim values scattered around offsetX and offsetY, and adds it to the client level.
 * setRange and setStack change the scatter and the weapon after construction. renderDebug draws a
 * marker, but showsDebug reports false.
 */
package soldafen.effect;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.registry.ModItems;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;

import app.explosive.Throwing;
import app.util.EntitySectionAdder;
import bf.gun.GunItem;
import bf.render.DrawUtil;

public class RocketEffect extends PositionedEffect {

    private final float radius;
    private final float offsetX;
    private final float offsetY;
    /**
     * Defaults to 0, like rangeY, so until setRange is called every rocket uses offsetX and
     * offsetY exactly.
     */
    private float rangeX;
    private float rangeY = 0;
    /**
     * The default weapon. setStack may replace it with any stack, but a stack only launches
     * something if it holds a GunItem with projectiles enabled.
     */
    private ItemStack stack = new ItemStack(ModItems.gun_panzerfaust.get());

    public RocketEffect(Vec3 vec, float radius, float x, float y) {
        super(vec);
        this.radius = radius;
        this.offsetX = x;
        this.offsetY = y;
    }

    public RocketEffect setRange(float x, float y) {
        this.rangeX = x;
        this.rangeY = y;
        return this;
    }

    public RocketEffect setStack(ItemStack stack) {
        this.stack = stack;
        return this;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void tick(Minecraft minecraft, Random random) {
        // Uses Math.random rather than the random argument, and passes minecraft.f_91073_ as the
        // level.
        if (Math.random() <= 0.6f) {
            this.spawnRocket(minecraft.f_91073_);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderWorld(Minecraft minecraft, Random random, RenderLevelLastEvent event) {

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
        DrawUtil.drawMarker(minecraft, event.getPoseStack(), SoldaFen.resourceLocation("textures/misc/debug/rocket.png"), this.position, 64.0F, 64.0F, 1.0F, 0xFFFFFF, false);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean showsDebug() {
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public void spawnRocket(Level level) {
        // Each axis draws a size in [0, range) and then a random sign, so offsetX 10 and rangeX 4
        // put x strictly between 6 and 14.
        float rX = (float)(this.rangeX * Math.random());
        float rY = (float)(this.rangeY * Math.random());
        float x = (float) (this.offsetX + (Math.random() < 0.5 ? rX : -rX));
        float y = (float) (this.offsetY + (Math.random() < 0.5 ? rY : -rY));
        // If the m_41619_ check is true, or the item is not a GunItem, or projectiles are
        // disabled, the call does nothing.
        if (!this.stack.m_41619_()) {
            if (this.stack.m_41720_() instanceof GunItem gunItem) {
                if (gunItem.isProjectileEnabled()) {
                    // Rockets are always launched from a fixed point in the map.
                    Throwing projectileItem = (Throwing) gunItem.projectile.get().m_20615_(level);
                    projectileItem.launchFrom(new Vec3(3093.5, 40.5, 1350.5), 5, this.stack, x, y);
                    // A client-only rocket enters the client level the way corpses do.
                    EntitySectionAdder.addEntity((Entity) projectileItem, level);
                }
            }
        }
    }
}
