/*
 * Runs a kit action on the client that needs the button held. While the item is held and the use
 * button is down, kitTicks counts up with periodic sounds, and after TICKS_TO_KIT ticks a
 * HeldItemAltUsePacket is sent. A client game that implements ItemInteractHandler can veto each
 * tick. useKit passes a use on to the player's match when that match is an ItemInteractHandler.
 * kitTicks is static and shared by all instances.
 */
package bf.items;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.network.HeldItemAltUsePacket;
import app.network.PacketHandler;

import bf.bomb.ItemInteractHandler;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class BombKitItem
  extends GameItem
{
  public static final int TICKS_TO_KIT = 60;

  public static int kitTicks;

  public BombKitItem( String id )
  {
    super( id );
  }

  @OnlyIn( Dist.CLIENT )
  @Override
  public void m_6883_( ItemStack stack, Level level, Entity entity, int slot, boolean held )
  {
    super.m_6883_( stack, level, entity, slot, held );
    if ( entity instanceof Player player && ( level.m_5776_() && held )) {
      final Vec3 vec = player.m_20184_();
      final Vec3 vecPos = player.m_20318_(0.0F);
      // Always check a player data.
      final PlayerData playerData = PlayerDataCache.getPlayerData( player );

      // If the player is busy with another action, do not allow them to use the kit.
      if (playerData.isEngaged()) return;

      // Check for custom behaviour.
      if (GameManager.getInstance().getClientGame() instanceof ItemInteractHandler iih) {
        if (!iih.onItemUse( level, player, stack )) {
          // A veto also clears progress, so the count starts over once the handler allows use
          // again.
          kitTicks = 0;
          return;
        }
      }

      // Check to see if the player is holding the "use" button. Otherwise, return.
      if ( !Minecraft.m_91087_().f_91067_.m_91584_() ) {
        // Set kit ticks to zero.
        kitTicks = 0;
        return;
      }

      // Zeroes horizontal motion each tick and keeps the vertical part, then calls m_6034_ with
      // the entity's f_19790_, f_19791_ and f_19792_ values.
      entity.m_20334_( 0, vec.f_82480_, 0 );
      entity.m_6034_( entity.f_19790_, entity.f_19791_, entity.f_19792_ );

      // The first sound plays at count 4. The second sound plays at counts 16, 32 and 48, which
      // are the only nonzero multiples of 16 the count reaches.
      if ( kitTicks == 4 ) {
        level.m_7785_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, SoundEvents.f_11893_, SoundSource.BLOCKS,1.0F, 1.5F, false );
      }

      // Play a sound every sixteen ticks.
      if ( kitTicks % 16 == 0 && kitTicks != 0 ) {
        level.m_7785_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, SoundEvents.f_11713_, SoundSource.BLOCKS,1.0F, 1.2F, false );
      }

      // Starting from 0, the packet goes out on the 61st held tick (old value 60). The count then
      // drops to -10, so ten more held ticks pass before the cycle restarts.
      if ( kitTicks++ >= TICKS_TO_KIT ) {
        level.m_7785_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, SoundEvents.f_11893_, SoundSource.BLOCKS,1.0F, 1.2F, false );
        PacketHandler.sendToServer( new HeldItemAltUsePacket() );
        kitTicks = -10;
      }
    }
  }

  public void useKit( Level level, Player player, ItemStack stack )
  {
    final GameManager gm = GameManager.getInstance();
    final Match<?, ?, ?> match = gm.getGameFor( player );
    // A null match, or one that does not implement ItemInteractHandler, makes useKit do nothing.
    if (match instanceof ItemInteractHandler iih) {
      iih.onPlayerUse( level, player );
    }
  }

  @Override
  public boolean shouldCauseReequipAnimation( ItemStack oldStack, ItemStack newStack, boolean slotChanged )
  {
    // True while the count is 0 or below, which covers idle and the negative stretch after
    // sending; false while a kit action is counting.
    return kitTicks <= 0;
  }
}
