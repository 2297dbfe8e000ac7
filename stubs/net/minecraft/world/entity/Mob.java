// Stand-in for Minecraft 1.18's Mob: goal and target selectors, navigation, look/move controls, target; AI ticks before physics.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected PathNavigation navigation;
    protected LookControl lookControl;
    protected MoveControl moveControl;
    private final Sensing sensing;
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = new PathNavigation(this, level);
        this.lookControl = new LookControl(this);
        this.moveControl = new MoveControl(this);
        this.sensing = new Sensing(this);
        if (level != null && !level.m_5776_()) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_); }
    protected void m_8099_() {}
    /** A player uses this mob (right click): the mob's own use, nothing by default. */
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return m_6071_(player, hand); }
    protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public MoveControl m_21566_() { return moveControl; }
    public Sensing m_21574_() { return sensing; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity t) { target = t; }
    public void m_21561_(boolean b) { aggressive = b; }
    public boolean m_5912_() { return aggressive; }
    public int m_8085_() { return 40; }
    public int m_8132_() { return 75; }
    public void m_21391_(Entity e, float maxYaw, float maxPitch) { m_7618_(null, e.m_146892_()); m_5616_(m_146908_()); }
    protected SoundEvent m_7515_() { return null; }
    public void m_8032_() { SoundEvent s = m_7515_(); if (s != null) m_5496_(s, 1.0F, 1.0F); }
    public void m_6043_() {}
    public boolean m_7327_(Entity target) { return target.m_6469_(new EntityDamageSource("mob", this), (float) m_21133_(Attributes.f_22281_)); }

    @Override
    public void m_8107_() {
        if (!f_19853_.m_5776_()) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            navigation.m_7638_();
            moveControl.m_8126_();
            lookControl.m_8128_();
        }
        super.m_8107_();
    }
}
