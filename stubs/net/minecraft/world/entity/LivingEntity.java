// Stand-in for Minecraft 1.18's LivingEntity: health via attributes, hurt/knockback/die/update posting Forge's living events, equipment, simple physics.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private float health;
    public int f_20916_;
    public int f_20919_;
    public float f_20900_, f_20901_, f_20902_;
    public boolean f_20911_;
    public InteractionHand f_20912_;
    public int f_20921_;
    public float f_20923_, f_20924_, f_20925_;
    protected float attackAnim;
    protected float yHeadRot;
    protected boolean dead;
    private LivingEntity lastHurtByMob;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    /** Active effects with their remaining ticks. */
    public final Map<MobEffect, Integer> activeEffects = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    public AttributeMap m_21204_() { return attributes; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public boolean m_21219_() { boolean had = !activeEffects.isEmpty(); activeEffects.clear(); return had; }
    public Random m_21187_() { return f_19796_; }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
    @Override public boolean m_6087_() { return !m_146910_(); }
    public boolean m_6779_(LivingEntity target) { return target.m_6084_() && !target.m_5833_() && !(target instanceof Player p && p.m_7500_()); }
    public boolean m_142582_(Entity other) {
        return f_19853_.m_45547_(new ClipContext(m_146892_(), other.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
    }

    /** Attack → (cancellable) damage → health; dies at 0. Recently hurt entities (invulnerable time over 10) ignore the hit. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.m_5776_() || m_146910_() || health <= 0) return false;
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (f_19802_ > 10) return false;
        f_19802_ = 20;
        f_20916_ = 10;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        if (source.m_7640_() != null) m_147240_(0.4, source.m_7640_().m_20185_() - m_20185_(), source.m_7640_().m_20189_() - m_20189_());
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage)) return false;
        float before = health;
        m_21153_(health - damage.getAmount());
        System.out.println("[hurt] " + m_6302_() + " by " + source.f_19326_ + (source.m_7639_() == null ? "" : " of " + source.m_7639_().m_6302_()) + ": health " + before + " -> " + health);
        if (health <= 0) m_6667_(source);
        return true;
    }

    /** Pushes away from (x, z) unless Forge's knockback event is cancelled. */
    public void m_147240_(double strength, double x, double z) {
        if (MinecraftForge.EVENT_BUS.post(new LivingKnockBackEvent(this, (float) strength, x, z))) return;
        double len = Math.sqrt(x * x + z * z);
        if (len < 1.0E-5) return;
        m_20256_(m_20184_().m_82490_(0.5).m_82520_(-x / len * strength, m_20096_() ? strength : 0, -z / len * strength));
    }

    public void m_6667_(DamageSource source) {
        if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        dead = true;
    }

    @Override
    protected void checkFallDamage(float fallDistance) {
        super.checkFallDamage(fallDistance);
        if (fallDistance > 3) m_6469_(DamageSource.f_19315_, fallDistance - 3);
    }

    // ---- equipment
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND, stack); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public HumanoidArm m_5737_() { return HumanoidArm.RIGHT; }

    // ---- looks and sounds
    @Override public float m_6080_() { return yHeadRot; }
    @Override public void m_5616_(float headYaw) { yHeadRot = headYaw; }
    public float m_20998_(float partial) { return attackAnim; }
    public boolean m_6147_() { return false; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }

    // ---- ticking: timers, effects, then aiStep (gravity, movement, friction)
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) f_20916_--;
        if (f_19802_ > 0) f_19802_--;
        activeEffects.replaceAll((e, t) -> t - 1);
        activeEffects.values().removeIf(t -> t <= 0);
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.m_8119_();
        m_8107_();
        if (health <= 0 && ++f_20919_ >= 20 && !(this instanceof Player)) m_142687_(RemovalReason.KILLED);
    }

    /** jumpFromGround: upward speed, then Forge's LivingJumpEvent. */
    public void m_6135_() {
        m_20256_(m_20184_().m_82520_(0, 0.42, 0));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    public void m_8107_() {
        m_6478_(MoverType.SELF, m_20184_());
        double f = m_20096_() ? 0.546 : 0.91;
        // Gravity comes after the move, so a body at rest on the ground keeps a small downward motion.
        m_20256_(m_20184_().m_82520_(0, m_20068_() ? 0 : -0.08, 0).m_82542_(f, 0.98, f));
    }

    public void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    public void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) health = tag.m_128457_("Health"); }
}
