/*
 * Heals a teammate when the item is used on them. m_6880_ returns PASS when m_5776_ is true, when
 * the player has no match, when the target is not a player, or when canHeal fails. Otherwise it
 * calls m_21153_ with the target's m_21233_ value, uses up one item, adds 2 to
 * Gamemode.scorePopup, shows the healer a popup and messages the target.
 */
package bf.items;

import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;

import java.util.List;

import javax.annotation.Nonnull;

import renvavik.PopupMessage;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MedicalSyringeItem
  extends GameItem
{
  public MedicalSyringeItem(String pName){
    super(pName);
  }

  public static boolean canHeal(Player player1, Player player2, Match<?, ?, ?> match, List<String> players)
  {
    final Gamemode gamemode = match.getGamemode();
    // All three conditions must hold: the target's m_6302_ value is in the list, both players'
    // teams are equal, and the target's m_21223_ is below m_21233_. A target already at that value
    // is refused.
    return players.contains(player2.m_6302_()) && gamemode.getPlayerTeam(player1).equals(gamemode.getPlayerTeam(player2)) && player2.m_21223_() < player2.m_21233_();
  }

  @Nonnull
  @Override
  public InteractionResult m_6880_(@Nonnull ItemStack stack, @Nonnull Player player, LivingEntity entity, @Nonnull InteractionHand hand)
  {
    if ( entity.f_19853_.m_5776_() ) return InteractionResult.PASS;

    final GameManager gm = GameManager.getInstance();
    final Match<?,?,?> match = gm.getGameFor(player);
    if (match == null) {
      return InteractionResult.PASS;
    }
    else if (entity instanceof Player player2) {
      if (canHeal(player, player2, match, match.getGamemode().getActivePlayerNames())) {
        player2.m_21153_(player2.m_21233_());
        stack.m_41774_(1);
        //Award points
        GameUtils.incrementStat(match, player, Gamemode.scorePopup, 2);
        // send popup
        GameUtils.showPopup(player, new PopupMessage(
                new TranslatableComponent("bf.popup.message.medicalbag.playerhealed").m_130940_(ChatFormatting.GREEN), 40));
        // send message.
        GameUtils.sendMessage(player2, new TranslatableComponent("bf.message.gamemode.medicalsyringe.heal", player.m_6302_()));
        return InteractionResult.SUCCESS;
      }
    }

    return InteractionResult.PASS;
  }
}
