package bf.gun;

import app.block.FilteredBarrierBlock;
import app.block.PassableBlock;
import app.client.events.ClientTickHandler;
import app.crosshair.CrosshairSettings;
import app.explosive.ExplosiveProjectile;
import app.hud2.CrosshairOverlay;
import app.impact.BulletImpactEffects;
import app.network.BlockInteractPacket;
import app.network.EntityActionPacket;
import app.network.PacketHandler;
import app.network.ShotTracerPacket;

import bf.bullettrace.BulletTracer;

import soldafen.entity.monkey.AttachedHeadEntity;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModBlocks;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.time.Instant;
import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Represents a bullet trace within the game.
 */
public final class BulletTrace {

    private static final int MAX_PENETRATIONS = 5;

    /**
     * An array containing the penetration rules.
     */
    private static final PenetrationRule[] PENETRATION_RULES = new PenetrationRule[]{
            new PenetrationRule(Blocks.f_50183_,                    15D),
            new PenetrationRule(Blocks.f_50124_,                    15D),
            new PenetrationRule(Blocks.f_50359_,                    0D),
            new PenetrationRule(Blocks.f_50590_,                    0D),
            new PenetrationRule(Blocks.f_50591_,                    0D),
            new PenetrationRule(Blocks.f_50592_,                    0D),
            new PenetrationRule(Blocks.f_50593_,                    0D),
            new PenetrationRule(Blocks.f_50589_,                    0D),
            new PenetrationRule(Blocks.f_50547_,                    0D),
            new PenetrationRule(Blocks.f_50548_,                    0D),
            new PenetrationRule(Blocks.f_50549_,                    0D),
            new PenetrationRule(Blocks.f_50550_,                    0D),
            new PenetrationRule(Blocks.f_50551_,                    0D),
            new PenetrationRule(ModBlocks.BARBED_WIRE_END,          0D),
            new PenetrationRule(ModBlocks.BARBED_WIRE_MID,          0D),
            new PenetrationRule(ModBlocks.BARBED_WIRE_MID_CROSS,    0D),
            new PenetrationRule(ModBlocks.MARBLE_RAILING,           0D),
            new PenetrationRule(Material.f_76282_,                  0D),
            new PenetrationRule(Material.f_76287_,                  0D),
            new PenetrationRule(Material.f_76299_,                  2D),
            new PenetrationRule(Material.f_76275_,                  0D),
            new PenetrationRule(Material.f_76276_,                  15D),
            new PenetrationRule(Material.f_76307_,                  0D),
            new PenetrationRule(Material.f_76274_,                  2D),
            new PenetrationRule(Material.f_76301_,                  0D),
            new PenetrationRule(Material.f_76316_,                  25D),
            new PenetrationRule(Material.f_76300_,                  2D),
            new PenetrationRule(Material.f_76301_,                  0D),
            new PenetrationRule(Material.f_76311_,                  2D),
            new PenetrationRule(Material.f_76320_,                  25D),
            new PenetrationRule(Material.f_76272_,                  25D)
    };

    /**
     * A default penetration rule used as a fallback in case none of the above rules apply.
     */
    private static final PenetrationRule DEFAULT_RULE = new PenetrationRule(Material.f_76310_, 0D);

    /**
     * An {@link ArrayList} storing an instance of every block sample that was penetrated
     * during this particular bullet trace.
     */
    private final ArrayList<BlockSample> penetratedBlocks = new ArrayList<>();

    /**
     * A {@link HitResult} instance produced by this trace.
     */
    public HitResult hitResult;

    /**
     * The accumulated penetration value of the blocks this {@link BulletTrace} passed through.
     * Once it exceeds 100, penetrable blocks stop the shot.
     */
    public int penetration = 0;

    /**
     * The penetration values of the penetrated blocks lying between the shooter and the hit entity,
     * summed up and sent along with the hit.
     */
    public int damage = 0;

    /**
     * A {@link Vec3} representing the direction that this {@link BulletTrace} instance travelled in,
     * used for block and entity hit detection.
     */
    public Vec3 shotDirection;

    private float yaw = -1;
    private float pitch = -1;
    private int surfaceHits = 0;

    public static long currentEpochMillis() {
        return Instant.now().toEpochMilli();
    }

    /**
     * Attempts to trace a bullet that was fired by the given {@link LivingEntity},
     * and reports block and {@link Entity entity} hits to the server.
     *
     * @param mc The {@link Minecraft} client instance.
     * @param livingEntity The {@link LivingEntity} that fired this bullet.
     * @param gunItem The {@link GunItem} that the {@link LivingEntity} fired.
     */
    @OnlyIn(Dist.CLIENT)
    public void fire( Minecraft mc, LivingEntity livingEntity, GunItem gunItem ) {
        if (livingEntity == null) return;

        float partialTick = mc.m_91297_();
        this.shotDirection = this.applySpread( mc, partialTick, livingEntity );
        this.penetration = 0;
        this.damage = 0;

        mc.f_91076_ = null;

        this.traceShot( mc, livingEntity, mc.f_91073_, 1.0F, gunItem.range, gunItem);

        final HitResult hit = this.hitResult;

        if ( this.hitResult instanceof final EntityHitResult entityHitResult) {
            Entity entity = entityHitResult.m_82443_();
            Direction direction = livingEntity.m_6374_();
            boolean head = false;
            if (entity instanceof AttachedHeadEntity he) {
                entity = he.getAttachedTo();
                head = true;
            }
            if (entity instanceof ExplosiveProjectile explosive) {
                explosive.explode();
                PacketHandler.sendToServer(new EntityActionPacket(entity.m_142049_(), head, this.damage, new Vec3(0, 0, 0), currentEpochMillis(), direction));
            }
            if ( entity instanceof LivingEntity e && entity != livingEntity && e.m_21223_() > 0) {
                // we can compute reduction here
                this.penetratedBlocks.forEach( (blockSample)-> {
                    if (livingEntity.m_20275_(blockSample.f_82479_, blockSample.f_82480_, blockSample.f_82481_) < livingEntity.m_20280_(e)) {
                        double damage = this.findRule(blockSample.blockState).getResistance();
                        this.damage += damage;
                    }
                });
                // show and play the hitmarker if enabled
                if ( CrosshairSettings.get().hitmarkerEnabled ) {
                    CrosshairOverlay.hitMarkerTicks = 2;
                    mc.m_18707_( ()-> {
                        for ( int i = 0; i < 3; i++ )
                            mc.m_91106_().m_120369_( SimpleSoundInstance.m_119752_( ModSounds.SOUND_MISC_HITMARKER.get(), 1 ), 2 );
                    } );
                }
                PacketHandler.sendToServer(new EntityActionPacket(e.m_142049_(), head, this.damage, hit.m_82450_(), currentEpochMillis(), direction));
            }
        }
    }

    /**
     * Traces the shot represented by this {@link BulletTrace} instance, this particular function performs validation
     * handling as far as {@link Entity} hits are concerned, and spawns block sounds & particles where needed.
     *
     * @param entity The {@link Entity} that shot this bullet.
     * @param level The world.
     * @param partialTick The partial tick we're currently at.
     */
    public void traceShot(Minecraft mc, Entity entity, Level level, float partialTick, double range, GunItem gunItem) {
        if (entity == null || level == null) return;

        double gunRange = range;

        this.hitResult = traceLine( entity, range, partialTick );

        Vec3 eyePosition        = entity.m_20299_( partialTick );
        Vec3 hitPosition        = this.hitResult.m_82450_();

        if ( this.hitResult instanceof BlockHitResult) {
            BlockHitResult blockHitResult = (BlockHitResult) this.hitResult;
            BlockPos blockPos = blockHitResult.m_82425_();
            BlockState state = mc.f_91073_.m_8055_(blockPos);
            Direction direction = blockHitResult.m_82434_();
            BulletImpactEffects.playBulletImpact(mc, level, blockPos, hitPosition, state, direction,0);
            if (!state.m_60767_().equals(Material.f_76296_)) {
                if (this.surfaceHits < MAX_PENETRATIONS) {
                    PacketHandler.sendToServer(new BlockInteractPacket(blockPos, hitPosition, direction));
                    this.surfaceHits++;
                }
            }
        }
        int count = 0;
        for (final BlockSample blockSample : this.penetratedBlocks) {
            if (count++ >= 2)
                break;

            PacketHandler.sendToServer(new BlockInteractPacket(blockSample.getBlockPos(), blockSample.hitPosition, blockSample.direction));
            BulletImpactEffects.playBulletImpact(mc, level, blockSample.getBlockPos(), blockSample.hitPosition, blockSample.blockState, blockSample.direction,0);
        }

        final double dx = -Mth.m_14031_( (entity.m_146908_() + 15) / 180.0F * (float)Math.PI ), // useful for differing from the shot position
                dy = -Mth.m_14031_( entity.m_146909_() / 180F * (float)Math.PI ),
                dz = Mth.m_14089_( (entity.m_146908_() + 15) / 180.0F * (float)Math.PI );
        Vec3 startVec = entity.m_20299_(partialTick).m_82520_( dx, dy, dz );
        BulletTracer tracer = new BulletTracer(startVec, hitPosition, 3.5f).hide();

        if (gunItem.tracerColor == null || (Math.random() < gunItem.tracerWidth)) {
            if (gunItem.tracerColor != null) {
                tracer.setColor(gunItem.tracerColor);
            }
            mc.m_18691_(()-> ClientTickHandler.hudElements.add( tracer ));

            // Send packet out
            PacketHandler.sendToServer(new ShotTracerPacket(startVec, hitPosition, 2.5f, tracer.getColor().getRGB() ));
        }

        double blockRange = gunRange * gunRange;
        if ( this.hitResult != null ) {
            final Vec3 blockPosition = this.hitResult.m_82450_();
            blockRange = blockPosition.m_82557_( eyePosition );
        }

        Vec3 distanceVec = this.shotDirection.m_82490_( range );

        EntityHitResult entityHitResult = ProjectileUtil.m_37287_( entity, eyePosition, eyePosition.m_82549_( distanceVec ), entity.m_142469_().m_82369_( distanceVec ), ( target ) -> {
            if ( !target.m_6084_() ) return false;
            if ( target.f_19797_ <= 20) return false;

            if ( target instanceof final AttachedHeadEntity head ) {

                if ( head.getAttachedTo() instanceof Player && PlayerDataCache.getPlayerData( (Player)head.getAttachedTo() ).isFrozen() )
                    return false;

                return head.m_6084_() && head.getAttachedTo() != null && ( !head.m_6084_() || head.getAttachedTo() == null || !head.getAttachedTo().equals( entity ) );
            }

            if ( target instanceof Player && PlayerDataCache.getPlayerData( (Player)target ).isFrozen() )
                return false;

            return !target.m_5833_() && !target.equals( entity );
        }, blockRange );

        if ( entityHitResult != null ) {
            final double entityRange = eyePosition.m_82557_( entityHitResult.m_82450_() );

            if ( entityRange < blockRange || this.hitResult == null )
                this.hitResult = entityHitResult;

        }
    }

    /**
     * Traces a line in space, from the eye position of the {@link Entity} that fired the shot,
     * this is pretty much just used as a starting point for other gun-based operations.
     *
     * @param entity The {@link Entity} that fired this shot.
     * @param partialTick The partial tick of the client.
     * @return A {@link HitResult} representing the location we hit.
     */
    public HitResult traceLine(Entity entity, double distance, float partialTick)
    {
        Vec3 vec3 = entity.m_20299_(partialTick);
        return this.clipPenetrating(entity.f_19853_, new ClipContext(vec3, vec3.m_82549_(this.shotDirection.m_82490_(distance)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity));
    }

    /**
     * Applies random spread to the initial shot direction {@link Vec3}, scaled by the
     * shooter's player data.
     *
     * @param partialTick The partial tick frame that the shot was fired at.
     * @param entity The {@link Entity} that fired this shot.
     * @return A {@link Vec3} representing the direction of the initial shot.
     */
    public Vec3 applySpread( Minecraft mc, float partialTick, Entity entity ) {
        if ( this.yaw == -1 && this.pitch == -1 ) {
            // start from the entity's current view on the first shot
            this.yaw = entity.m_5675_( partialTick );
            this.pitch = entity.m_5686_( partialTick );
        }

        final PlayerData data = PlayerDataCache.getPlayerData(mc);
        final float multiplier = data.isAiming() ? 0.75F : 1F;
        final float speed = data.getSpeed() * multiplier;

        if ( entity.f_19853_.m_5822_().nextInt( 5 ) > 0 ) {
            final float rand = entity.f_19853_.m_5822_().nextInt(1 + (int)(speed * 100F) ) / 100F;
            final float newYaw = (entity.f_19853_.m_5822_().nextBoolean() ? rand : -rand) * 1.5F;
            this.yaw += newYaw;
        }

        this.pitch -= entity.f_19853_.m_5822_().nextInt(1 + (int)(speed * 1.5f * 100F)) / 100F;
        return this.anglesToVector(this.pitch, this.yaw);
    }


    /**
     * Converts two angles into a 3D vector direction.
     *
     * @param pitch The pitch angle.
     * @param yaw The yaw angle.
     * @return A {@link Vec3} representing the normalized direction vector.
     */
    private Vec3 anglesToVector(float pitch, float yaw)
    {
        // Convert degrees to radians:
        float pitchRad = pitch * ((float)Math.PI / 180F);
        float yawRad = -yaw * ((float)Math.PI / 180F);

        // Precalculate basics:
        float cosYaw = Mth.m_14089_(yawRad);
        float sinYaw = Mth.m_14031_(yawRad);
        float cosPitch = Mth.m_14089_(pitchRad);
        float sinPitch = Mth.m_14031_(pitchRad);

        return new Vec3( sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch );
    }

    /**
     * Clips the given context against the {@link Level level}, letting the ray pass through
     * penetrable blocks until their accumulated penetration value exceeds 100.
     *
     * @param level The level.
     * @param context The {@link ClipContext} we're currently clipping against.
     * @return A {@link BlockHitResult} representing the collision between the block and the {@link BulletTrace} ray.
     */
    public BlockHitResult clipPenetrating(Level level, ClipContext context) {
        return (BlockHitResult)BlockGetter.m_151361_(context.m_45702_(), context.m_45693_(), context, (ctx, pos) -> {
            final BlockState blockstate = level.m_8055_(pos);

            if (blockstate.m_60734_() instanceof FilteredBarrierBlock && !(blockstate.m_60734_() instanceof PassableBlock))
                return null;

            boolean block = true;

            // create proxy start/end vectors
            final FluidState fluidstate = level.m_6425_(pos);
            Vec3 start = ctx.m_45702_();
            Vec3 end = ctx.m_45693_();

            if (this.isPenetrable(blockstate)) {
                final PenetrationRule rule = this.findRule(blockstate);
                this.penetration += rule.getResistance();

                if (this.penetration <= 100) {
                    block = false;
                }

                // Where and through which face the ray enters this block, for the impact effects.
                BlockHitResult entry = blockstate.m_60808_(level, pos).m_83220_(start, end, pos);
                this.penetratedBlocks.add(entry != null
                        ? new BlockSample(pos, blockstate, entry.m_82434_(), entry.m_82450_())
                        : new BlockSample(pos, blockstate, Direction.SOUTH, new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5)));
            }

            if (!block) {
                start = new Vec3(0,0,0);
                end = new Vec3(0,0,0);
            }

            BlockHitResult blockHitResult = level.m_45558_(start, end, pos, ctx.m_45694_(blockstate, level, pos), blockstate);
            BlockHitResult fluidHitResult = ctx.m_45698_(fluidstate, level, pos).m_83220_(start, end, pos);

            double blockDist = blockHitResult == null ? Double.MAX_VALUE : ctx.m_45702_().m_82557_(blockHitResult.m_82450_());
            double fluidDist = fluidHitResult == null ? Double.MAX_VALUE : ctx.m_45702_().m_82557_(fluidHitResult.m_82450_());

            return blockDist <= fluidDist ? blockHitResult : fluidHitResult;
        }, (ctx) -> {
            Vec3 vec31 = ctx.m_45702_().m_82546_(ctx.m_45693_());

            return BlockHitResult.m_82426_(ctx.m_45693_(), Direction.m_122366_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_), new BlockPos(ctx.m_45693_()));
        });
    }

    /**
     * Attempts to find the first penetration rule that matches the specified {@link BlockState block state}, if one is
     * found the {@link PenetrationRule} instance will be returned.
     *
     * @param blockState The {@link BlockState block state} we're searching for a particular rule for.
     * @return The matching {@link PenetrationRule}, or the default rule if none matches.
     */
    @Nonnull
    private PenetrationRule findRule(BlockState blockState) {
        for( final PenetrationRule rule : PENETRATION_RULES ) {
            if ((rule.material != null && rule.material == blockState.m_60767_() ) || ( rule.block != null && rule.block == blockState.m_60734_() ) )
                return rule;
        }

        return DEFAULT_RULE;
    }

    /**
     * Attempts to determine whether the specified {@link BlockState block state} can be penetrated by this shot.
     *
     * @param blockState The {@link BlockState block state} we're determining.
     * @return true if the state can be penetrated, false if otherwise.
     */
    private boolean isPenetrable( BlockState blockState ) {
        for( final PenetrationRule rule : PENETRATION_RULES ) {
            if ((rule.material != null && rule.material == blockState.m_60767_() ) || ( rule.block != null && rule.block == blockState.m_60734_() ) )
                return true;
        }

        return false;
    }
}
