package bf.dealer;

import javax.annotation.Nonnull;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * The gun dealer: a player-shaped mob that stands where it is placed. It has no goals, and
 * KnockbackHandler keeps it from being pushed.
 */
public class AltPlayerRenderState extends PathfinderMob {
    private static final ResourceLocation TEXTURE = SoldaFen.resourceLocation("textures/models/entities/gundealer.png");

    public AltPlayerRenderState(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * The dealer's skin, drawn by VariantRenderer.
     */
    public ResourceLocation getTexture() {
        return TEXTURE;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.0D) // it never walks
                .m_22268_(Attributes.f_22276_, 20.0D);
    }

    @Override
    @Nonnull
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
