/*
 * Runs bomb planting on the client. While the item is held and the use button is down, plantTicks
 * counts up with sounds, and after TICKS_TO_PLANT ticks a HeldItemUsePacket2 is sent. A client
 * game that implements ItemUseHandler can veto each tick. spawnBomb creates a BombEntity, lets an
 * ItemUseHandler match set it up, and places it at the player while using up one item. plantTicks
 * is static and shared with shouldCauseReequipAnimation.
 */
package bf.items;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.network.HeldItemUsePacket2;
import app.network.PacketHandler;

import bf.bomb.ItemUseHandler;
import bf.explosive.BombEntity;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class BombPlantItem
  extends GameItem
{
  public static final int TICKS_TO_PLANT = 100;


  public static int plantTicks;

  public BombPlantItem(String id )
  {
    super( id );
  }

  @OnlyIn( Dist.CLIENT )
  @Override
  public void m_6883_( ItemStack stack, Level level, Entity entity, int slot, boolean held )
  {
    super.m_6883_( stack, level, entity, slot, held );
    if ( entity instanceof Player player && ( level.m_5776_() && held ) )
    {
      final Vec3 vec = player.m_20184_();
      final Vec3 vecPos = player.m_20318_( 0.0F );

      // Always check a player data.
      final PlayerData playerData = PlayerDataCache.getPlayerData( player );

      // If the player is busy with another action, do not allow them to plant.
      if (playerData.isEngaged()) return;

      // Check for custom behaviour.
      if (GameManager.getInstance().getClientGame() instanceof ItemUseHandler iuh) {
        if (!iuh.onItemUse(level, player, stack)) {
          plantTicks = 0;
          return;
        }
      }

      // Check to see if the player is holding the "use" button. Otherwise, return.
      if ( !Minecraft.m_91087_().f_91067_.m_91584_() ) {
        // Set plant ticks to zero.
        plantTicks = 0;
        return;
      }

      // Plays whenever the count is 0 or below. After a plant this covers every tick from -10
      // through 0, and after a release it covers the first tick of the next attempt.
      if ( plantTicks <= 0 ) {
        level.m_7785_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, ModSounds.SOUND_ITEM_BOMB_PLANTING.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false );
      }

      // Play a button sound every fifth tick.
      if ( plantTicks % 5 == 0 ) {
        final float p_min = 1.0F;
        // Scales the nextFloat value by 0.5 and shifts it by 1.0. For example, 0.5 gives a pitch
        // of 1.25.
        final float p = level.m_5822_().nextFloat() * (1.5F - p_min) + p_min;
        level.m_7785_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, ModSounds.SOUND_ITEM_BOMB_BUTTON.get(), SoundSource.BLOCKS, 1.0F, p, false );
      }

      entity.m_20334_( 0, vec.f_82480_, 0 );

      // Starting from 0, this passes on the 101st held tick (old value 100). The count is then set
      // to -10.
      if ( plantTicks++ >= TICKS_TO_PLANT )
      {
        level.m_7785_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, ModSounds.SOUND_ITEM_BOMB_PLANT.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false );
        PacketHandler.sendToServer( new HeldItemUsePacket2() );
        plantTicks = -10;
      }
    }
  }

  public void spawnBomb( Level level, Player player, ItemStack stack )
  {
    final Match<?, ?, ?> match = GameManager.getInstance().getGameFor( player );
    final Vec3 vecPos = player.m_20318_( 0.0F );

    final BombEntity bombEntity = ModEntities.BOMB_ENTITY.get().m_20615_(level);
    // If the entity type yields null, nothing is set up or placed and the stack is left as it is.
    if (bombEntity == null) return;
    // Only an ItemUseHandler match gets setup and onSiteUse; for other matches the bomb is still
    // placed, just without them.
    if (match instanceof ItemUseHandler iuh) {
      bombEntity.setup( match, player );
      iuh.onSiteUse(bombEntity, level, player);
    }

    // A null or empty stack leaves the bomb unplaced, even though setup and onSiteUse may already
    // have run above.
    if ( stack != null && stack.m_41613_() > 0 )
    {
      stack.m_41774_( 1 );
      bombEntity.m_6034_( vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_ );
      level.m_7967_( bombEntity );
    }
  }

  @Override
  public boolean shouldCauseReequipAnimation( ItemStack oldStack, ItemStack newStack, boolean slotChanged )
  {
    // True only on nonzero multiples of 5, which includes -10 and -5 after a plant.
    return plantTicks != 0 && plantTicks % 5 == 0;
  }
}
