/*
 * Runs a bomb defuse on the client. Each tick while the item is held, m_6883_ picks a BombEntity,
 * taking the crosshair target first and otherwise one within 0.75 of the player. While the use
 * button is down it counts defuseTicks and sends EntityItemUsePacket with the bomb id, with true
 * once TICKS_TO_DEFUSE is reached and with -1 to cancel. useHeld, wasUseHeld and defuseTicks are
 * static, so every instance shares one progress counter, which shouldCauseReequipAnimation also
 * reads. updateBombs applies arm, detonate or reset calls to bombs for a given player.
 */
package bf.items;

import app.network.EntityItemUsePacket;
import app.network.PacketHandler;

import bf.explosive.BombEntity;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * An item which defuses a nearby bomb while the use button is held.
 */
public final class BombDefuseItem
  extends GameItem
{
  /**
   * Progress is clamped at this value, so it never grows past it.
   */
  public static final int TICKS_TO_DEFUSE = 100;

  /**
   * Hold the current and the previous tick's button state, which are compared to detect a release.
   */
  public static boolean useHeld, wasUseHeld;

  /**
   * Reset to 0 whenever an attempt is abandoned, for example on release, when no bomb is found, or
   * when the item is not held.
   */
  public static int defuseTicks = 0;

  public BombDefuseItem(String id )
  {
    super( id );
  }

  @OnlyIn( Dist.CLIENT )
  @Override
  public void m_6883_( ItemStack stack, Level level, Entity entity, int slot, boolean held )
  {
    super.m_6883_( stack, level, entity, slot, held );

    if ( !entity.m_6084_() ) return;
    if ( entity instanceof Player && held )
    {
      final Player player = (Player) entity;
      final Vec3 vec = player.m_20184_();
      final Vec3 vecPos = player.m_20318_(0.0F);

      final Minecraft mc = Minecraft.m_91087_();
      final PlayerData data = PlayerDataCache.getPlayerData( player );
      // The old state is shifted before the new one is read, so the release check below compares
      // against last tick's value.
      wasUseHeld = useHeld;
      useHeld = mc.f_91067_.m_91584_();
      final HitResult result = mc.f_91077_;

      // Being engaged cancels a defuse under way: the server gets id -1 and progress resets. Only
      // the client does this, as it owns the progress and the packet.
      if (level.m_5776_() && data.isEngaged()) {
        if (defuseTicks > 0) {
          PacketHandler.sendToServer( new EntityItemUsePacket(-1, false) );
          // Reset defuse ticks.
          defuseTicks = 0;
        }
        return;
      }

      // find bomb entity.
      BombEntity bombEntity = null;
      // The crosshair target wins; findBomb is only used when the crosshair is not on a
      // BombEntity.
      if ( result instanceof EntityHitResult )
      {
        final Entity ent = ((EntityHitResult)result).m_82443_();
        if ( ent instanceof BombEntity ) {
          bombEntity = (BombEntity)ent;
        }
      }
      if (bombEntity == null) bombEntity = this.findBomb(level, entity);

      if ( level.m_5776_() )
      {
        if ( !useHeld )
        {
            defuseTicks = 0;
        }
        else if ( bombEntity == null )
        {
            defuseTicks = 0;
        }
        else if ( bombEntity.isArmed() && !bombEntity.getMatchId().equals( mc.f_91074_.m_6302_()) )
        {
            // Progress resets when the bomb is armed and its match id differs from the local
            // player's m_6302_ value. An unarmed bomb, or one whose id matches, goes on to the
            // defuse branch.
            defuseTicks = 0;
        } else {
          // The bomb id is resent on every tick that the defuse continues, not only once.
          PacketHandler.sendToServer(new EntityItemUsePacket(bombEntity.m_142049_(), false));
          // Plays the defusing sound only on the first tick of an attempt, while the count is
          // still 0 or below.
          if (defuseTicks <= 0) {
            level.m_7785_(vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, ModSounds.SOUND_ITEM_BOMB_DEFUSING.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false);
          }
          // Zeroes horizontal motion each tick and keeps the vertical part.
          entity.m_20334_(0, vec.f_82480_, 0);
          // The post-increment compares the old value. Starting from 0, the check first passes on
          // the 101st held tick (old value 100); the count becomes 101 and is clamped to 100, so
          // every further held tick resends true and replays the finish sound.
          if (this.defuseTicks++ >= TICKS_TO_DEFUSE) {
            if (this.defuseTicks > TICKS_TO_DEFUSE) {
              this.defuseTicks = TICKS_TO_DEFUSE;
            }
            PacketHandler.sendToServer(new EntityItemUsePacket(bombEntity.m_142049_(), true));
            level.m_7785_(vecPos.f_82479_, vecPos.f_82480_, vecPos.f_82481_, ModSounds.SOUND_ITEM_BOMB_DEFUSE.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false);
          }
        }

        // -1 is sent only on the tick the button changes from held to released; steady states send
        // nothing here.
        if ( useHeld != wasUseHeld )
        {
          if ( !useHeld )
          {
            // send a packet to disable
            PacketHandler.sendToServer( new EntityItemUsePacket(-1, false) );
          }
        }
      }
    } else {
      // Reached when the entity is not a player or the item is not held, and clears the shared
      // progress.
      defuseTicks = 0;
    }
  }

  public void updateBombs( Level level, Player player, BombEntity bombEntity, boolean activateUse )
  {
    if ( !player.m_6084_() ) return;

    if ( bombEntity != null )
    {
      // check for arm.
      if (!bombEntity.isArmed()) {
        // A bomb that is not armed gets setState(true, …) with the player's m_6302_ value; an
        // armed bomb is left unchanged.
        bombEntity.setState( true, player.m_6302_() );
      }

      // do a defuse
      if (!bombEntity.isDetonated() && activateUse) {
        // detonate is called only when activateUse is true and the bomb does not report itself as
        // detonated.
        bombEntity.detonate();
      }
    } else {
      // With no bomb given, the bombs in the box that m_82363_(10, 10, 10) builds from the
      // player's bounds are checked. Those whose match id equals the player's m_6302_ value,
      // ignoring case, get setState(false, "").
      final List<BombEntity> bombs = level.m_45976_(BombEntity.class, player.m_142469_().m_82363_(10D, 10D, 10D) );
      if (!bombs.isEmpty()) {
        for (final BombEntity bomb : bombs) {
          if (bomb.getMatchId().equalsIgnoreCase(player.m_6302_())) {
            bomb.setState(false, "");
          }
        }
      }
    }
  }

  public BombEntity findBomb( Level level, Entity entity ) {
    // Returns the first BombEntity that the level lists in this box, or null when the list is
    // empty. With several bombs, the choice depends on list order.
    final AABB bb = entity.m_142469_().m_82400_( 0.75D );
    final List<BombEntity> bombEntities = level.m_45976_(BombEntity.class, bb);
    if (bombEntities.size() > 0) return bombEntities.get(0);
    return null;
  }

  @Override
  public boolean shouldCauseReequipAnimation( ItemStack oldStack, ItemStack newStack, boolean slotChanged )
  {
    // Reads the shared counter, so the result follows the defuse in progress and not the stacks
    // passed in.
    return defuseTicks > 0;
  }
}
