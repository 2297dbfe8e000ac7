package bf.items;

import app.item.ArmRenderHook;
import app.item.ModifiableItem;
import app.item.RayTraces;
import app.screen.RadioScreen;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Binoculars which mark the point the player looks at and open the radio
 * menu when used.
 */
public final class BinocularsItem
  extends GameItem
        implements ModifiableItem,
                   ArmRenderHook

{
  /**
   * Ray length for the marker; anything further is a miss and shows nothing.
   */
  public static final double MAX_REACH = 128D;

  public BinocularsItem(String id )
  {
    super( id );
  }

  /**
   * Called every tick while the binoculars are in the player's inventory.
   * @param stack The {@link ItemStack} of the item.
   * @param level The {@link Level} object.
   * @param entity The {@link Entity} object.
   * @param slot The slot of the inventory the item is held.
   * @param selected Whether the item is selected or not.
   */
  @OnlyIn( Dist.CLIENT )
  @Override
  public void m_6883_( @Nonnull ItemStack stack, @Nonnull Level level, @Nonnull Entity entity, int slot, boolean selected )
  {
    // Only the selected stack marks a point; other copies in the inventory do nothing.
    if ( selected )
    {
      final Minecraft mc = Minecraft.m_91087_();
      final PlayerData playerData = PlayerDataCache.getPlayerData( mc );
      // No marker while the player's cooldown is running.
      if (!playerData.isCooldownComplete()) return;

      final HitResult result = RayTraces.rayTrace( entity, MAX_REACH, 0F );

      if ( result.m_6662_() != HitResult.Type.MISS )
      {
        Vec3 delta = new Vec3( 0.0, 0.0, 0.0 );

        if ( result instanceof BlockHitResult )
        {
          // The particle moves 0.1 out of the hit face, e.g. the top face gives (0, 0.1, 0);
          // entity hits keep zero motion.
          final float overshoot = 0.1F;

          delta = switch (((BlockHitResult) result).m_82434_()) {
            case UP -> new Vec3(0.0, overshoot, 0.0);
            case DOWN -> new Vec3(0.0, -overshoot, 0.0);
            case NORTH -> new Vec3(0.0, 0.0, -overshoot);
            case EAST -> new Vec3(overshoot, 0.0, 0.0);
            case SOUTH -> new Vec3(0.0, 0.0, overshoot);
            case WEST -> new Vec3(-overshoot, 0.0, 0.0);
          };
        }

        final Vec3 vec = result.m_82450_();
        level.m_6493_( ParticleTypes.f_123759_, true, vec.f_82479_, vec.f_82480_, vec.f_82481_, delta.f_82479_, delta.f_82480_, delta.f_82481_ );
      }
    }
  }

  /**
   * Used for when a player right-clicks with the binoculars out. This will cause the radio
   * menu to pop up for the player.
   * @param level The {@link Level} that this binocular item is located in.
   * @param player The {@link Player} who is using the binoculars.
   * @param usedHand The {@link InteractionHand} that this item is being held with.
   * @return The {@link InteractionResultHolder} object of the usage.
   */
  @Nonnull
  @Override
  @OnlyIn( Dist.CLIENT )
  public InteractionResultHolder<ItemStack> m_7203_( @Nonnull Level level, @Nonnull Player player, @Nonnull InteractionHand usedHand )
  {
    final Minecraft mc = Minecraft.m_91087_();
    // Queued on mc; the screen opens only while mc.f_91080_ is null, so repeated uses open nothing
    // more.
    mc.execute( () -> {
      if (mc.f_91080_ == null) {
        mc.m_91152_(new RadioScreen());
      }
    });
    // The stack is returned unchanged; nothing is consumed.
    return InteractionResultHolder.m_19090_( player.m_21120_( usedHand ) );
  }

  @Override
  public void renderHand( Minecraft mc, PlayerModel<?> model, PlayerData data, AbstractClientPlayer player, Float partialTick)
  {
    // f_102812_ and f_103374_ copy the first two angles of f_102808_, the first shifted by -1.5.
    model.f_102812_.f_104203_ = model.f_103374_.f_104203_ = -1.5F + model.f_102808_.f_104203_;
    model.f_102812_.f_104204_ = model.f_103374_.f_104204_ = model.f_102808_.f_104204_;

    // f_102811_ and f_103375_ follow only f_102808_'s first angle, shifted by -1; the other two
    // are fixed.
    model.f_102811_.f_104203_ = model.f_103375_.f_104203_ = model.f_102808_.f_104203_ - 1F;
    model.f_102811_.f_104204_ = model.f_103375_.f_104204_ = -0.3F;
    model.f_102811_.f_104205_ = model.f_103375_.f_104205_ = 0.2F;
  }
}
