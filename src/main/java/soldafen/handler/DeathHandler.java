/*
 * Handles a LivingDeathEvent in separate stages, each with its own type check. Grenade deaths send
 * a gore effect to each ServerPlayer in the level. A Player in a match is frozen and reported to
 * the match handler and rules, then kept alive by cancelling the event, with its items dropped
 * through a posted LivingDropsEvent. Dying MiniGameMob, Bot and InfectedEntity instances are
 * reported to their own game's handlers. These later stages run whatever the player stage did.
 */
package soldafen.handler;

import app.damage.GrenadeDamageSource;
import app.explosive.ExplosionType;
import app.explosive.MiniGameMob;
import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.network.CorpseSpawnPacket;
import app.network.EffectPacket;
import app.network.PacketHandler;
import bf.bomb.EntityHitHandler;
import bf.bomb.TeamHandler;
import bf.bot.Bot;
import soldafen.entity.infected.InfectedEntity;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.stream.Collectors;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class DeathHandler {
    public DeathHandler() {
    }

    public void onLivingDeath(LivingDeathEvent event) {
        LivingEntity livingEntity = event.getEntityLiving();
        DamageSource source = event.getSource();

        if (source instanceof GrenadeDamageSource) {
            // Every ServerPlayer in the list from m_6907_ receives the packet, whatever its
            // distance. The effect position is the dying entity's m_146892_.
            for (Player nearbyPlayer : livingEntity.f_19853_.m_6907_()) {
                if (nearbyPlayer instanceof ServerPlayer serverPlayer) {
                    PacketHandler.sendToPlayer(new EffectPacket(ExplosionType.GORE_EXPLOSION, livingEntity.m_146892_()), serverPlayer);
                }
            }
        }

        if (livingEntity instanceof Player player) {
            Entity killer = source.m_7639_();
            PlayerData playerData = PlayerDataCache.getPlayerData(player);
            Match match = GameManager.getInstance().getGameFor(player);

            // Handling match stuff
            if (match != null) {
                // Read before any callback below and passed to both onPlayerDeath and onTeamLeave.
                ObjectList matchPlayers = match.getGamemode().getActivePlayerNames();
                // The corpse packet goes to the match's team and carries the victim's m_142049_ id
                // and the source's f_19326_.
                PacketHandler.sendToTeam(new CorpseSpawnPacket(livingEntity.m_142049_(), event.getSource().f_19326_), match);
                player.m_20095_();
                playerData.setFrozen(true);
                // LoginHandler sets this back to 0 and clears the frozen flag.
                playerData.setRound(120);
                // The match event handler sees the death before any kill attribution below (the
                // killer's streak is counted there first).
                match.getEventHandler().onDeath(event);

                // A player kill reaches onPlayerDeath only if both players are in the same game.
                // Otherwise no rule callback runs. Bot and infected killers go to their own game's
                // handler. Any other killer, or none, goes to onPlayerDeath.
                if (killer instanceof Player killerPlayer) {
                    if (GameManager.getInstance().areInSameGame(killerPlayer, player)) {
                        match.getGamemode().onPlayerDeath(player, source, matchPlayers);

                        // The second instanceof rebinds the same killer from source.m_7639_().
                        // Only matches implementing TeamHandler get onTeamLeave.
                        if (match instanceof TeamHandler teamHandler
                            && source.m_7639_() instanceof Player killerPlayer1) {
                                teamHandler.onTeamLeave(player, killerPlayer1, matchPlayers);
                        }
                    }
                } else if (killer instanceof Bot bot) {
                    if (bot.getGame() != null
                        && bot.getGame() instanceof EntityHitHandler handler) {
                            handler.onKilledBy(bot, player);
                    }
                } else if (killer instanceof InfectedEntity monkey) {
                    if (monkey.getGame() != null
                            && monkey.getGame() instanceof bf.bomb.DamageHandler handler) {
                        handler.onAttacked(monkey, player);
                    }
                } else {
                    match.getGamemode().onPlayerDeath(player, source, matchPlayers);
                }
                // The victim's kill streak ends only now, after the rules read it.
                GameUtils.setStat(match, player, Gamemode.killStreak, 0);

                // Handling player death
                if (playerData.isFrozen()) {
                    BlockPos playerPos = player.m_142538_();
                    // Builds one ItemEntity per stack of f_35974_ that passes the m_41619_ filter,
                    // each holding that stack's m_41777_. All are placed at the integer
                    // coordinates of the player's block position.
                    ObjectList<ItemEntity> drops = player.m_150109_().f_35974_.stream()
                            .filter(stack -> !stack.m_41619_())
                            .map(stack -> new ItemEntity(
                                    player.f_19853_,
                                    playerPos.m_123341_(),
                                    playerPos.m_123342_(),
                                    playerPos.m_123343_(),
                                    stack.m_41777_()
                            ))
                            .collect(Collectors.toCollection(ObjectArrayList::new));

                    // This must come after the drop list is built, because the list reads the
                    // inventory's stacks.
                    player.m_150109_().m_6211_();
                    livingEntity.m_21153_(livingEntity.m_21233_());
                    // Cancelling a LivingDeathEvent stops the death, so the player stays in the
                    // world, frozen. Beforehand, m_21153_ is given the m_21233_ value.
                    event.setCanceled(true);

                    IEventBus eventBus = MinecraftForge.EVENT_BUS;
                    // The drops event is posted by hand with looting 0 and recentlyHit false. post
                    // returns true when a listener, such as DropsHandler.onLivingDrops, cancels
                    // it, and in that case no item is added to the level.
                    LivingDropsEvent dropsEvent = new LivingDropsEvent(player, source, drops, 0, false);

                    if (!eventBus.post(dropsEvent)) {
                       drops.forEach(item -> player.f_19853_.m_7967_(item));
                    }
                }
            }
        }

        // Mini-game mobs
        if (livingEntity instanceof MiniGameMob mobEntity
            && mobEntity.getGame() != null) {
                // The game's event handler is called before the mob's own onDeath.
                mobEntity.getGame().getEventHandler().onDeath(event);
                mobEntity.onDeath();
        }

        // Bots
        if (livingEntity instanceof Bot bot
            && bot.getGame() != null
            && bot.getGame() instanceof EntityHitHandler handler) {
                // A dying bot is reported through onDamaged with the death source, and a dying
                // infected entity through onHit below.
                handler.onDamaged(bot, event.getSource());
        }

        // Infected entities
        if (livingEntity instanceof InfectedEntity monkey
                && monkey.getGame() != null
                && monkey.getGame() instanceof bf.bomb.DamageHandler handler) {
            handler.onHit(monkey, event.getSource());
        }
    }
}
