// Stand-in for Minecraft 1.18's Entity: id, UUID, type, level, position/motion/rotation, box, synched data, simple movement.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.Tag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.scores.Team;

public abstract class Entity {
    protected static final Logger f_19849_ = LogManager.getLogger();
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    public Level f_19853_;
    private int id = NEXT_ID.incrementAndGet();
    protected UUID uuid = UUID.randomUUID();
    public double f_19790_, f_19791_, f_19792_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot, yRotO, xRotO;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    protected boolean onGround;
    public int f_19797_;
    public boolean f_19794_;
    protected final Random f_19796_ = new Random();
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    public float f_19789_;
    private RemovalReason removalReason;
    private boolean invisible, sprinting, shiftKeyDown, glowing;
    protected int remainingFireTicks;
    private Vec3 stuckSpeedMultiplier = Vec3.f_82478_;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }

    // ---- hooks subclasses override
    protected void m_8097_() {}
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public Packet<?> m_5654_() { return null; }
    public void m_7822_(byte event) {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_5829_() { return false; }
    public boolean m_6094_() { return false; }
    public boolean m_6087_() { return false; }
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }
    public void m_6001_(double x, double y, double z) { m_20334_(x, y, z); }
    public void m_7601_(BlockState state, Vec3 speed) { f_19789_ = 0; stuckSpeedMultiplier = speed; }
    public boolean m_5833_() { return false; }
    public void m_6352_(Component message, UUID sender) {}

    // ---- identity and naming
    public int m_142049_() { return id; }
    /** setId: a client's copy takes the id its server entity has. */
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public String m_6302_() { return uuid.toString(); }
    public Component m_7755_() { return new TextComponent(type.toString()); }
    public Component m_5446_() { return m_7755_(); }
    public Team m_5647_() { return null; }
    public List<Entity> m_20197_() { return passengers; }

    // ---- position, rotation, motion
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_142538_() { return new BlockPos(position); }
    public BlockPos m_20097_() { return new BlockPos(position.f_82479_, position.f_82480_ - 0.2, position.f_82481_); }
    public Pose m_20089_() { return shiftKeyDown ? Pose.CROUCHING : Pose.STANDING; }
    public float m_20236_(Pose pose) { return type.height * (pose == Pose.CROUCHING ? 0.75F : 0.85F); }
    public float m_20192_() { return m_20236_(m_20089_()); }
    public double m_20188_() { return position.f_82480_ + m_20192_(); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public Vec3 m_20318_(float partial) {
        return new Vec3(f_19790_ + (m_20185_() - f_19790_) * partial, f_19791_ + (m_20186_() - f_19791_) * partial, f_19792_ + (m_20189_() - f_19792_) * partial);
    }
    public Vec3 m_20299_(float partial) { return m_20318_(partial).m_82520_(0, m_20192_(), 0); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float y) { yRot = y; }
    public void m_146926_(float x) { xRot = x; }
    public void m_19915_(float y, float x) { yRot = y % 360.0F; xRot = x % 360.0F; }
    public float m_5675_(float partial) { return yRotO + (yRot - yRotO) * partial; }
    public float m_5686_(float partial) { return xRotO + (xRot - xRotO) * partial; }
    public float m_6080_() { return 0; }
    public void m_5616_(float headYaw) {}
    public Vec3 m_20154_() {
        double p = Math.toRadians(xRot), y = Math.toRadians(yRot);
        return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    public Direction m_6374_() { double y = Math.toRadians(yRot); return Direction.m_122366_(-Math.sin(y), 0, Math.cos(y)); }
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 d = target.m_82546_(m_146892_());
        double h = Math.sqrt(d.f_82479_ * d.f_82479_ + d.f_82481_ * d.f_82481_);
        m_19915_((float) Math.toDegrees(Math.atan2(d.f_82481_, d.f_82479_)) - 90.0F, (float) -Math.toDegrees(Math.atan2(d.f_82480_, h)));
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float hw = type.width / 2;
        bb = new AABB(x - hw, y, z - hw, x + hw, y + type.height, z + hw);
    }
    public void m_146884_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        m_6034_(x, y, z); f_19790_ = x; f_19791_ = y; f_19792_ = z;
        m_19915_(yaw, pitch); yRotO = yRot; xRotO = xRot;
    }
    public void m_19890_(double x, double y, double z, float yaw, float pitch) { m_7678_(x, y, z, yaw, pitch); }
    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { deltaMovement = v; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public AABB m_142469_() { return bb; }
    public boolean m_20096_() { return onGround; }

    /** Moves by the given offset, stopping at the collision boxes of the blocks in the way; then tells the blocks it is inside. */
    public void m_6478_(MoverType mover, Vec3 move) {
        if (stuckSpeedMultiplier.m_82556_() > 1.0E-7) { move = move.m_82542_(stuckSpeedMultiplier.f_82479_, stuckSpeedMultiplier.f_82480_, stuckSpeedMultiplier.f_82481_); stuckSpeedMultiplier = Vec3.f_82478_; m_20256_(Vec3.f_82478_); }
        double dx = move.f_82479_, dy = move.f_82480_, dz = move.f_82481_;
        if (!f_19794_) {
            List<AABB> boxes = blockBoxes(bb.m_82363_(dx, dy, dz).m_82400_(1.0E-7));
            AABB box = bb;
            for (AABB b : boxes) if (box.f_82288_ < b.f_82291_ && box.f_82291_ > b.f_82288_ && box.f_82290_ < b.f_82293_ && box.f_82293_ > b.f_82290_)
                dy = dy > 0 && b.f_82289_ >= box.f_82292_ ? Math.min(dy, b.f_82289_ - box.f_82292_) : dy < 0 && b.f_82292_ <= box.f_82289_ ? Math.max(dy, b.f_82292_ - box.f_82289_) : dy;
            box = box.m_82386_(0, dy, 0);
            for (AABB b : boxes) if (box.f_82289_ < b.f_82292_ && box.f_82292_ > b.f_82289_ && box.f_82290_ < b.f_82293_ && box.f_82293_ > b.f_82290_)
                dx = dx > 0 && b.f_82288_ >= box.f_82291_ ? Math.min(dx, b.f_82288_ - box.f_82291_) : dx < 0 && b.f_82291_ <= box.f_82288_ ? Math.max(dx, b.f_82291_ - box.f_82288_) : dx;
            box = box.m_82386_(dx, 0, 0);
            for (AABB b : boxes) if (box.f_82289_ < b.f_82292_ && box.f_82292_ > b.f_82289_ && box.f_82288_ < b.f_82291_ && box.f_82291_ > b.f_82288_)
                dz = dz > 0 && b.f_82290_ >= box.f_82293_ ? Math.min(dz, b.f_82290_ - box.f_82293_) : dz < 0 && b.f_82293_ <= box.f_82290_ ? Math.max(dz, b.f_82293_ - box.f_82290_) : dz;
        }
        onGround = move.f_82480_ < 0 && dy != move.f_82480_;
        if (dx != move.f_82479_ || dz != move.f_82481_ || dy != move.f_82480_)
            m_20334_(dx != move.f_82479_ ? 0 : deltaMovement.f_82479_, dy != move.f_82480_ ? 0 : deltaMovement.f_82480_, dz != move.f_82481_ ? 0 : deltaMovement.f_82481_);
        if (onGround) checkFallDamage(f_19789_); else if (dy < 0) f_19789_ -= (float) dy;
        m_6034_(m_20185_() + dx, m_20186_() + dy, m_20189_() + dz);
        for (int x = (int) Math.floor(bb.f_82288_); x <= (int) Math.floor(bb.f_82291_); x++)
            for (int y = (int) Math.floor(bb.f_82289_); y <= (int) Math.floor(bb.f_82292_); y++)
                for (int z = (int) Math.floor(bb.f_82290_); z <= (int) Math.floor(bb.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    f_19853_.m_8055_(p).m_60682_(f_19853_, p, this);
                }
    }

    /** Landing: the fall distance is reset; living entities take fall damage here. */
    protected void checkFallDamage(float fallDistance) { f_19789_ = 0; }

    private List<AABB> blockBoxes(AABB area) {
        List<AABB> out = new ArrayList<>();
        for (int x = (int) Math.floor(area.f_82288_); x <= (int) Math.floor(area.f_82291_); x++)
            for (int y = (int) Math.floor(area.f_82289_); y <= (int) Math.floor(area.f_82292_); y++)
                for (int z = (int) Math.floor(area.f_82290_); z <= (int) Math.floor(area.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    VoxelShape shape = f_19853_.m_8055_(p).m_60812_(f_19853_, p);
                    for (AABB b : shape.boxes) out.add(b.m_82386_(x, y, z));
                }
        return out;
    }

    // ---- ticking
    public void m_8119_() { m_6075_(); }
    public void m_6075_() {
        f_19790_ = m_20185_(); f_19791_ = m_20186_(); f_19792_ = m_20189_();
        yRotO = yRot; xRotO = xRot;
        f_19797_++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    // ---- state flags
    public boolean m_6084_() { return removalReason == null; }
    public boolean m_146910_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public void m_20095_() { remainingFireTicks = 0; }
    public boolean m_20067_() { return false; }
    public boolean m_20068_() { return false; }
    public boolean m_20142_() { return sprinting; }
    public void m_6858_(boolean b) { sprinting = b; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean b) { shiftKeyDown = b; }
    public boolean m_6047_() { return m_20089_() == Pose.CROUCHING; }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean b) { invisible = b; }
    public boolean m_20177_(Player viewer) { return invisible; }
    public void m_146915_(boolean b) { glowing = b; }
    public boolean m_20069_() { return f_19853_.m_6425_(m_142538_()).m_76152_() == Fluids.f_76193_; }
    public boolean m_5842_() { return m_19941_(FluidTags.f_13131_); }
    public boolean m_19941_(Tag<Fluid> tag) { return tag.m_8110_(f_19853_.m_6425_(new BlockPos(m_146892_())).m_76152_()); }

    // ---- distances, picking, sound
    public double m_20275_(double x, double y, double z) { double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z; return dx * dx + dy * dy + dz * dz; }
    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public double m_20280_(Entity e) { return m_20238_(e.position); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public HitResult m_19907_(double distance, float partial, boolean fluids) {
        Vec3 eye = m_20299_(partial);
        return f_19853_.m_45547_(new ClipContext(eye, eye.m_82549_(m_20154_().m_82490_(distance)), ClipContext.Block.OUTLINE, fluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, this));
    }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }

    @Override public String toString() { return getClass().getSimpleName() + "[" + m_6302_() + " #" + id + " at " + position + "]"; }
}
