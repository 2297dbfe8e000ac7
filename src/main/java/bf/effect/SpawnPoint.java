package bf.effect;

import bf.render.DrawUtil;

import com.cyvovia.soldafen.SoldaFen;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import soldafen.effect.PositionedEffect;

/**
 * A place and facing marked on a map; it is drawn in the debug view only.
 */
public class SpawnPoint extends PositionedEffect {

    private final float yaw;

    public SpawnPoint(Vec3 position, float yaw) {
        super(position);
        this.yaw = yaw;
    }

    public float getYaw() {
        return this.yaw;
    }

    @Override
    public void tick(Minecraft minecraft, Random random) {
    }

    @Override
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
        Vec3 position = this.getPosition();
        DrawUtil.drawMarker(minecraft, event.getPoseStack(), SoldaFen.resourceLocation("textures/misc/debug/cutscene_point.png"), position, 64.0F, 64.0F, 1.0F, 0xFFFFFF, false);
        DrawUtil.drawText(minecraft, event.getPoseStack(), new TextComponent("Spawn Point (yaw " + this.yaw + ")"), position.f_82479_, position.f_82480_ + 0.5, position.f_82481_);
    }

    @Override
    public boolean showsDebug() {
        return true;
    }
}
