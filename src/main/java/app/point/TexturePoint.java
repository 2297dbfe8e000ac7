/*
 * Defines a saved waypoint drawn on the client as a floating textured marker from
 * textures/misc/waypoints, chosen by the texture field. render hides it when the ray from the
 * viewer to the point hits a block, fades it with distance, pulses its opacity and bobs it up and
 * down. Storage follows the other point types: a "tp"+id tag with coordinates as decimal strings
 * and the texture name under blockLocation-TEX.
 */
package app.point;

import bf.spawn.SpawnPoint;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import bf.render.DrawUtil;

public final class TexturePoint extends SpawnPoint {
    public final String texture;

    public TexturePoint(final double x, final double y, final double z, final double yaw, final double pitch, final String texture) {
        super(x, y, z, yaw, pitch);
        this.texture = texture;
    }

    public TexturePoint(final Player player, final String texture) {
        super(player);
        this.texture = texture;
    }

    public static TexturePoint load(final String id, final FDSTagCompound compound) {
        if (compound.hasTag("tp" + id)) {
            final FDSTagCompound tagCompound = compound.getTagCompound("tp" + id);
            final double x = Double.parseDouble(tagCompound.getString("blockLocation-X"));
            final double y = Double.parseDouble(tagCompound.getString("blockLocation-Y"));
            final double z = Double.parseDouble(tagCompound.getString("blockLocation-Z"));
            final double yaw = Double.parseDouble(tagCompound.getString("blockLocation-YAW"));
            final double pitch = Double.parseDouble(tagCompound.getString("blockLocation-PITCH"));
            final String string = tagCompound.getString("blockLocation-TEX");
            return new TexturePoint(x, y, z, yaw, pitch, string);
        }
        return null;
    }

    @OnlyIn(Dist.CLIENT)
    public void render(final Minecraft minecraft, final PoseStack poseStack) {
        final Vec3 start = new Vec3(minecraft.f_91074_.m_20185_(), minecraft.f_91074_.m_20188_(), minecraft.f_91074_.m_20189_());
        final Vec3 end = new Vec3(this.f_82479_, this.f_82480_, this.f_82481_);
        // only draw when nothing blocks the line of sight
        if (minecraft.f_91073_.m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, minecraft.f_91074_)).m_6662_() != HitResult.Type.MISS) {
            return;
        }
        final float r = 16.0f / 2.0f;
        final float xDist = (float) (this.f_82479_ - minecraft.f_91074_.m_20185_());
        final float yDist = (float) (this.f_82480_ - minecraft.f_91074_.m_20186_());
        final float zDist = (float) (this.f_82481_ - minecraft.f_91074_.m_20189_());
        final float dist = Mth.m_14116_(xDist * xDist + yDist * yDist + zDist * zDist);
        // With r = 8, f is dist × 12.5 up to 8 and 200 minus that beyond 8, so base alpha is 0 at
        // the viewer, 1 at distance 8 and 0 again at 16; dist 4 and dist 12 both give 0.5.
        float f = dist * 100.0f / r;
        if (dist > r) {
            f = 200.0f - f;
        }
        float alpha = 0.01f * f;
        // Adding the coordinate sum to the time gives each point its own phase, and the bob
        // reaches ±0.15 on y.
        final float yOffset = (float) Math.sin((DrawUtil.getTime()+(this.f_82479_+this.f_82480_+this.f_82481_)) / 15.0);
        // The factor swings between 0.5 and 2.5, so alpha can exceed 1 near distance 8.
        alpha *= 1.5f + (float) Math.sin((DrawUtil.getTime()+(this.f_82479_+this.f_82480_+this.f_82481_)) / 5.0);
        // Past distance 16 the base is negative and the factor positive, so this clamp leaves the
        // marker invisible.
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        DrawUtil.drawMarker(minecraft, poseStack, SoldaFen.resourceLocation("textures/misc/waypoints/" + this.texture + ".png"), this.f_82479_, this.f_82480_ + 0.15f * yOffset, this.f_82481_, 32.0f, 32.0f, alpha, -1, true);
    }

    @Override
    public void save(final String id, final FDSTagCompound compound) {
        final FDSTagCompound tag = new FDSTagCompound("tp" + id);
        tag.setString("blockLocation-X", "" + this.f_82479_);
        tag.setString("blockLocation-Y", "" + this.f_82480_);
        tag.setString("blockLocation-Z", "" + this.f_82481_);
        tag.setString("blockLocation-YAW", "" + this.yaw);
        tag.setString("blockLocation-PITCH", "" + this.pitch);
        tag.setString("blockLocation-TEX", this.texture);
        // The saved keys match those load reads, so a save followed by a load with the same id
        // restores an equal point.
        compound.setTagCompound("tp" + id, tag);
    }

    public TexturePoint copy() {
        return new TexturePoint(this.f_82479_, this.f_82480_, this.f_82481_, this.yaw, this.pitch, this.texture);
    }

    @Override
    public String describe() {
        // The int casts truncate the coordinates toward zero.
        return "Coords[texture=" + this.texture + ", x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    @Override
    public String toString() {
        return "CPoint[texture=" + this.texture + ", x=" + (int) this.f_82479_ + ", y=" + (int) this.f_82480_ + ", z=" + (int) this.f_82481_ + "]";
    }

    @Override
    public SpawnPoint clone() {
        return copy();
    }
}
