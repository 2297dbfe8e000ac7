// Stand-in for Minecraft 1.18's DamageSource: a damage kind (msgId) with flags.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    public static final DamageSource f_19314_ = new DamageSource("cactus");
    public static final DamageSource f_19315_ = new DamageSource("fall");
    public final String f_19326_;

    public DamageSource(String msgId) { this.f_19326_ = msgId; }
    public Entity m_7639_() { return null; }
    public Entity m_7640_() { return m_7639_(); }
    public boolean m_19384_() { return false; }
    public Vec3 m_146707_() { Entity e = m_7640_(); return e == null ? null : e.m_20182_(); }
    public Component m_6157_(LivingEntity victim) { return new TranslatableComponent("death.attack." + f_19326_, victim.m_5446_()); }
    /** playerAttack */
    public static DamageSource m_19344_(net.minecraft.world.entity.player.Player player) { return new EntityDamageSource("player", player); }
    public static DamageSource m_19361_(Entity projectile, Entity owner) { return new EntityDamageSource("thrown", owner != null ? owner : projectile); }
    @Override public String toString() { return "DamageSource(" + f_19326_ + ")"; }
}
