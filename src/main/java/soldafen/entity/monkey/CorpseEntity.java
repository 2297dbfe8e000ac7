/*
 * Corpse entity that carries a player identity (UUID and name), kept in NBT, along with random
 * sway values, flags for gibbed parts and a fire flag. Each tick, m_8119_ moves it down by 0.5.
 * The client callback onClient animates the sway values while fadeTicks counts down from 140. It
 * also spawns blood and fire particles and calls m_146870_ once the entity's age passes a limit.
 * getClientPlayer builds a fake player from the stored UUID and name once and caches it, and gib
 * randomly picks which of five parts to show.
 */
package soldafen.entity.monkey;

import bf.callbacks.ClientCallback;
import bf.render.DrawUtil;

import com.cyvovia.soldafen.common.registry.ModParticles;

import java.util.Random;
import java.util.UUID;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;

public final class CorpseEntity extends Entity implements ClientCallback {
    /**
     * Chosen at construction with a 50% chance from Math.random rather than the level's random,
     * and never written to NBT, so it isn't restored on load.
     */
    private final boolean mirrored;

    public float swayX;
    public float swayY;
    public float swayZ;

    public float swayTilt;
    public float swayYaw;

    public boolean showPart1;
    public boolean showPart2;
    public boolean showPart3;
    public boolean showPart4;
    public boolean showPart5 = false;

    public int fadeTicks;

    public boolean gibbed = false; // Whether the corpse has been gibbed.
    public boolean onFire = false;

    private UUID corpseId = UUID.randomUUID();
    private String corpseName = "Alex";
    private String skinModel = "generic";

    @OnlyIn( Dist.CLIENT )
    private AbstractClientPlayer cachedPlayer;

    public CorpseEntity(EntityType<?> type, Level level) {
        super(type, level);

        Random rand = level.m_5822_();

        // Each sway value starts at a whole number from 0 to 3, because nextInt(4) excludes 4.
        this.swayX = (float)rand.nextInt(4);
        this.swayY = (float)rand.nextInt(4);
        this.swayZ = (float)rand.nextInt(4);
        this.swayTilt = (float)rand.nextInt(4);
        this.swayYaw = (float)rand.nextInt(4);

        // 140 matches the divisor in onClient, so fadeScale starts near 1 and falls to 0 as the
        // counter runs out.
        this.fadeTicks = 140;
        this.mirrored = Math.random() < 0.5D;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Both keys must pass the m_128403_ check before either is loaded; otherwise the random
        // UUID and default name from construction remain, and skinModel is neither read nor
        // written.
        if (tag.m_128403_("corpseID") && tag.m_128403_("corpseName")) {
            this.corpseId = tag.m_128342_("corpseID");
            this.corpseName = tag.m_128461_("corpseName");
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128362_("corpseID", this.corpseId);
        tag.m_128359_("corpseName", this.corpseName);
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onClient(Minecraft mc) {
        // The post-decrement tests the old value, so starting from 140 the block runs 140 times;
        // after that, fadeTicks keeps dropping below zero on every later call.
        if (this.fadeTicks-- > 0) {
            if (Minecraft.m_91405_()) {
                // Dividing DrawUtil time by 15, 20 and 25 gives three waves at different rates;
                // sway2 drives both swayY and swayTilt, and sway3 drives both swayX and swayZ.
                float sway1 = (float)Math.sin((double)(DrawUtil.getTime() / 15.0F));
                float sway2 = (float)Math.sin((double)(DrawUtil.getTime() / 20.0F));
                float sway3 = (float)Math.sin((double)(DrawUtil.getTime() / 25.0F));
                // After the decrement, fadeTicks 70 gives a scale of 0.5, so swayYaw moves by at
                // most 0.3 × 0.5 = 0.15 per call.
                float fadeScale = (float)this.fadeTicks / 140.0F; // Scale based on fade ticks
                this.swayYaw += 0.3F * sway1 * fadeScale;
                this.swayY += 0.1F * sway2 * fadeScale;
                this.swayX += 0.12F * sway3 * fadeScale;
                this.swayTilt += 0.1F * sway2 * fadeScale;
                this.swayZ += 0.12F * sway3 * fadeScale;

                // Occasional blood particles
                if (Math.random() < 0.15D) {
                    // When the 15% roll passes, two blood particles appear at the corpse position
                    // with zero velocity.
                    IntStream.range(0, 2).forEach(i ->
                            mc.f_91073_.m_7106_(ModParticles.BLOOD_PARTICLE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D)
                    );
                }
            }
        }

        // Burning effect
        if (this.isOnFire() && Math.random() < 0.30000001192092896D) {
            Vec3 vec3 = this.m_20318_(0.0F);
            // Both offsets fall within ±0.5 once Z is scaled on use, so the flame lands in a 1 by
            // 1 square centred on the corpse.
            float offsetX = 0.5F * (float)(Math.random() < 0.5D ? Math.random() : -Math.random());
            double offsetZ = Math.random() < 0.5D ? Math.random() : -Math.random();
            this.f_19853_.m_6493_(ParticleTypes.f_123762_, true, vec3.f_82479_ + offsetX, vec3.f_82480_, vec3.f_82481_ + 0.5F * (float)offsetZ, 0.0D, 0.0D, 0.0D);
        }

        // The limit depends on Minecraft.m_91405_, which also gates the sway animation: 180 × 20 =
        // 3600 ticks of age when it is true, and 30 × 20 = 600 otherwise.
        int ticksBeforeDespawn = Minecraft.m_91405_() ? 180 : 30;

        if (this.f_19797_ >= ticksBeforeDespawn * 20) {
            this.m_146870_();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_6478_(MoverType.SELF, new Vec3(0.0D, -0.5D, 0.0D));
    }

    @OnlyIn( Dist.CLIENT )
    public AbstractClientPlayer getClientPlayer(Minecraft mc) {
        // The fake player is built on the first call and reused, so changing corpseId or
        // corpseName afterwards doesn't affect it.
        if (this.cachedPlayer == null) {
            this.cachedPlayer = DrawUtil.fakePlayers.getOrCreatePlayer(mc, this.getCorpseId(), this.getCorpseName());
        }

        return this.cachedPlayer;
    }

    /**
     * Marks the corpse as gibbed and shows each of its five parts with a 60% chance.
     */
    public void gib() {
        this.gibbed = true;
        // Parts are rolled independently, so all five show with probability 0.6^5 ≈ 7.8% and none
        // with 0.4^5 ≈ 1%; before gib, the first four parts are false.
        this.showPart1 = Math.random() < 0.6D;
        this.showPart2 = Math.random() < 0.6D;
        this.showPart3 = Math.random() < 0.6D;
        this.showPart4 = Math.random() < 0.6D;
        this.showPart5 = Math.random() < 0.6D;
    }

    public String getCorpseName() {
        return this.corpseName;
    }

    public void setCorpseName(String playerName) {
        this.corpseName = playerName;
    }

    public UUID getCorpseId() {
        return this.corpseId;
    }

    public void setCorpseId(UUID playerUUID) {
        this.corpseId = playerUUID;
    }

    public boolean isPersistent() {
        return false;
    }

    public String getSkinModel() {
        return this.skinModel;
    }

    public void setSkinModel(String skinModel) {
        this.skinModel = skinModel;
    }

    public boolean isOnFire() {
        return this.onFire;
    }

    public void ignite() {
        // Sets the flag that onClient uses for flame particles and calls m_20254_ with 20; no
        // method here resets onFire, and it isn't saved to NBT.
        this.onFire = true;
        this.m_20254_(20);
    }
}
