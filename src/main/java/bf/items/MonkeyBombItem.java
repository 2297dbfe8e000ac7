/*
 * Using the item sends a HeldItemUsePacket when m_5776_ is true and always answers FAIL with the
 * held stack. spawnMonkeyBomb plays a throw sound, creates a MonkeyBombEntity owned by the player
 * at the player's position, adds it to the level and removes one item.
 */
package bf.items;

import app.network.HeldItemUsePacket;
import app.network.PacketHandler;

import soldafen.entity.monkey.MonkeyBombEntity;

import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModSounds;

import javax.annotation.Nonnull;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * An item held by a player which spawns a monkey bomb when used.
 */
public class MonkeyBombItem
  extends GameItem
{
  public MonkeyBombItem(String id )
  {
    super( id );
  }

  @Nonnull
  @Override
  public InteractionResultHolder<ItemStack> m_7203_( Level level, @Nonnull Player player, @Nonnull InteractionHand hand )
  {
    if ( level.m_5776_() ) PacketHandler.sendToServer( new HeldItemUsePacket() );
    // FAIL is returned on both sides, so this method itself never spawns anything; that happens in
    // spawnMonkeyBomb.
    return new InteractionResultHolder<>( InteractionResult.FAIL, player.m_21120_( hand ) );
  }

  public void spawnMonkeyBomb( @Nonnull ItemStack stack, @Nonnull Level level, @Nonnull ServerPlayer player ) {
      level.m_6269_(null, player, ModSounds.SOUND_ITEM_GRENADE_THROW.get(), SoundSource.PLAYERS, 1.0F, 0.5F);
      final MonkeyBombEntity monkeyBombEntity = ModEntities.MONKEY_BOMB_ENTITY.get().m_20615_(level);
      // A null entity ends the call after the sound has played, leaving the stack unchanged.
      if (monkeyBombEntity == null) return;
      monkeyBombEntity.setOwner(player);
      monkeyBombEntity.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
      level.m_7967_(monkeyBombEntity);
      stack.m_41774_(1);
  }
}
