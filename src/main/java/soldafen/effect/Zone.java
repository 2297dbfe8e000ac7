package soldafen.effect;

import bf.render.DrawUtil;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelLastEvent;

/**
 * A box on a map between two corners, or of a given size around the first corner. A zone counts
 * only once enabled; its height is how far above its floor it reaches.
 */
public class Zone extends BaseEffect {

    private final Vec3 from;
    private final Vec3 to;
    private Vec3 size;
    private float height;
    private boolean enabled;

    public Zone(Vec3 from, Vec3 to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Makes the zone a box of this size centred on the first corner.
     */
    public Zone setSize(Vec3 size) {
        this.size = size;
        return this;
    }

    public Zone setHeight(float height) {
        this.height = height;
        return this;
    }

    public Zone enable() {
        this.enabled = true;
        return this;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public AABB getBox() {
        if (this.size != null)
            return new AABB(this.from.f_82479_ - this.size.f_82479_ / 2, this.from.f_82480_, this.from.f_82481_ - this.size.f_82481_ / 2,
                    this.from.f_82479_ + this.size.f_82479_ / 2, this.from.f_82480_ + (this.height > 0 ? this.height : this.size.f_82480_), this.from.f_82481_ + this.size.f_82481_ / 2);
        return new AABB(this.from.f_82479_, this.from.f_82480_, this.from.f_82481_, this.to.f_82479_, this.to.f_82480_, this.to.f_82481_);
    }

    /**
     * Whether the point lies in the zone; a zone that is not enabled contains nothing.
     */
    public boolean contains(Vec3 point) {
        return this.enabled && this.getBox().m_82393_(point.f_82479_, point.f_82480_, point.f_82481_);
    }

    @Override
    public void tick(Minecraft minecraft, Random random) {
    }

    @Override
    public void renderDebug(Minecraft minecraft, RenderLevelLastEvent event) {
        Vec3 centre = this.getBox().m_82399_();
        DrawUtil.drawText(minecraft, event.getPoseStack(), new TextComponent("Zone" + (this.enabled ? "" : " (disabled)")), centre.f_82479_, centre.f_82480_, centre.f_82481_);
    }
}
