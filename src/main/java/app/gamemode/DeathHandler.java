/*
 * Turns a living entity's death into match bookkeeping and a kill-feed row for the one match this
 * handler is bound to. onDeath is the entry point and runs three steps in a fixed order. It first
 * updates the victim's death stats when the victim is a player, then updates the killer's kill
 * stats when a different player did the killing. Only after that does it build and send the feed
 * row through broadcastKill. Player-on-player kills also try to award first blood, which the
 * match's firstBloodPlayer field limits to one player per match.
 */
package app.gamemode;

import app.damage.BulletDamageSource;
import app.damage.FireDamageSource;
import app.damage.GrenadeDamageSource;
import app.renvavik.IconEntry;
import app.renvavik.ItemEntry;
import app.renvavik.RenvaVik;
import app.renvavik.RenvaVikEntry;
import app.renvavik.TextEntry;
import app.renvavik.UsernameEntry;
import bf.bomb.TeamHandler;
import bf.bot.Bot;
import soldafen.entity.infected.InfectedEntity;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;
import renvavik.KillInfo;
import renvavik.PopupMessage;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.Calendar;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/**
 * Handles player death events and related logic.
 *
 */
public class DeathHandler<G extends Match<?, ?, ?>> {
    /**
     * The match whose stats, teams, gamemode and first-blood state every method here reads and
     * writes.
     */
    private final G game;

    public DeathHandler(G game) {
        this.game = game;
    }

    /**
     * Victim stats are updated before killer stats, and both before the broadcast. As a result,
     * the feed and the kill info are built after the counters have already changed.
     */
    public void onDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntityLiving();
        // Only a Player here earns kill rewards; any other value, including null, fails the
        // instanceof check below and is skipped.
        Entity source = event.getSource().m_7639_();
        if (entity instanceof Player player)
            this.awardDeathRewards(player);
        // Excluding source == entity keeps a player who kills themself from being credited with a
        // kill.
        if (source instanceof Player player && source != entity)
            this.awardKillRewards(player, entity);
        this.broadcastKill(event.getEntityLiving(), event.getSource(), true, true);
    }

    /**
     * A death clears the bot and infected kill streaks, counts the death and the death streak, and
     * stores the current wall-clock millis on the victim's player data. The player kill streak is
     * cleared by soldafen's DeathHandler after the rules have read it ("ended X's kill streak").
     */
    private void awardDeathRewards(Player player) {
        GameUtils.incrementStat(this.game, player, Gamemode.deaths);
        GameUtils.incrementStat(this.game, player, Gamemode.deathStreak);
        GameUtils.setStat(this.game, player, Gamemode.botKillStreak, 0);
        GameUtils.setStat(this.game, player, Gamemode.infectedKillStreak, 0);
        PlayerData playerData = PlayerDataCache.getPlayerData(player);
        playerData.setTimestamp(Calendar.getInstance().getTime().getTime());
    }

    /**
     * Each victim kind has its own counters. A player victim adds to kills, to the kill streak
     * (unless the killer's data is frozen) and resets the killer's death streak. A Bot or
     * InfectedEntity victim adds to its own kill and streak counters. Any other victim changes
     * nothing.
     */
    private void awardKillRewards(Player player, LivingEntity entity) {
        PlayerData playerData = PlayerDataCache.getPlayerData(player);

        if (entity instanceof Player) {
            GameUtils.incrementStat(this.game, player, Gamemode.kills);

            if (!playerData.isFrozen())
                GameUtils.incrementStat(this.game, player, Gamemode.killStreak);
            GameUtils.setStat(this.game, player, Gamemode.deathStreak, 0);
            // Called on every player kill; announceFirstBlood itself decides whether this one is
            // the first.
            this.announceFirstBlood(player);
        } else if (entity instanceof Bot) {
            GameUtils.incrementStat(this.game, player, Gamemode.botKills);
            GameUtils.incrementStat(this.game, player, Gamemode.botKillStreak);
        } else if (entity instanceof InfectedEntity) {
            GameUtils.incrementStat(this.game, player, Gamemode.infectedKills);
            GameUtils.incrementStat(this.game, player, Gamemode.infectedKillStreak);
        }
    }

    /**
     * Does nothing when the match disallows first blood or already has a non-empty
     * firstBloodPlayer. Otherwise it stores this player's name there, so a later kill sees it and
     * returns early. It then shows the popup, announces to the active players and counts both
     * scorePopup and firstBlood.
     */
    private void announceFirstBlood(Player player) {
        ObjectList<String> players = this.game.getGamemode().getActivePlayerNames();

        if (!this.game.allowsFirstBlood())
            return;
        // Null and an empty string both mean that no first blood has been taken yet in this match.
        if (this.game.firstBloodPlayer != null && !this.game.firstBloodPlayer.isEmpty())
            return;

        this.game.firstBloodPlayer = player.m_6302_();

        GameUtils.showPopup(player, new PopupMessage(
                new TranslatableComponent("bf.popup.message.firstblood").m_130940_(ChatFormatting.DARK_RED).m_130940_(ChatFormatting.BOLD), 80));
        GameUtils.sendMessage(players, new TranslatableComponent("bf.message.gamemode.firstblood.announce", player.m_6302_()).m_130940_(ChatFormatting.DARK_RED));
        GameUtils.incrementStat(this.game, player, Gamemode.scorePopup);
        GameUtils.playSound(players, ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_FIRSTBLOOD.get());
        GameUtils.incrementStat(this.game, player, Gamemode.firstBlood);
    }

    /**
     * Builds a kill-feed row. The entries go in this order: attacker name, weapon item, icons,
     * victim name, and a distance tag for long shots. announce controls whether the row is sent to
     * the match, and kdData controls whether the victim is shown the attacker's KillInfo.
     */
    public void broadcastKill(LivingEntity victim, DamageSource source, boolean announce, boolean kdData) {
        Gamemode gamemode = this.game.getGamemode();
        MutableComponent usernameVictim = new TextComponent(victim.m_6302_());
        MutableComponent usernameCause = null;
        ArrayList<RenvaVikEntry> icons = new ArrayList<>();
        boolean headshot = false;
        boolean wallbang = false;
        // A source counts as fire when its m_19384_ flag is set or it is a FireDamageSource.
        boolean fire = source.m_19384_() || source instanceof FireDamageSource;
        source.m_146707_();
        double distance = 0.0D;
        ItemStack deathItem = null;
        RenvaVik renvavik = new RenvaVik();
        // usernameCause is set only inside this branch, so a later non-null usernameCause means
        // the source is an EntityDamageSource with a living attacker.
        if(source instanceof EntityDamageSource) {
            EntityDamageSource src = (EntityDamageSource) source;
            if(src.m_7639_() instanceof LivingEntity) {
                LivingEntity att = (LivingEntity) src.m_7639_();
                // Defaults the shown item to what the attacker holds; bullet and grenade sources
                // replace it below.
                deathItem = att.m_21205_();
                usernameCause = new TextComponent(att.m_6302_());
                if (att instanceof Player) {
                    Team2 team = gamemode.getPlayerTeam((Player)att);
                    if(team != null) usernameCause.m_6270_(team.getStyle());

                    // Adds the "dominating" icon when the match is a TeamHandler that reports the
                    // player victim and the attacker as allies.
                    if(game instanceof TeamHandler && (victim instanceof Player) && ((TeamHandler) game).areAllies((Player) victim, (Player) att)) {
                        icons.add(new IconEntry("dominating"));
                    }
                } else if (att instanceof Bot) {
                    Bot bot = (Bot)att;
                    if(bot.getSquad() != null) usernameCause.m_6270_(bot.getSquad().getStyle());
                }
            }
        }

        // For bullets, the weapon stored in the source takes priority over the attacker's held
        // item. Distance and headshot stats are tracked only when the shooter is a Player.
        if (source instanceof BulletDamageSource) {
            BulletDamageSource dmgSource = (BulletDamageSource) source;
            headshot = dmgSource.isHeadshot();
            wallbang = dmgSource.isWallbang();
            deathItem = dmgSource.getWeapon();

            if (dmgSource.m_7639_() instanceof Player) {
                Player att = (Player) dmgSource.m_7639_();
                distance = att.m_20270_(victim);
                if (headshot)
                    GameUtils.incrementStat(this.game, att, Gamemode.headShots);
            }
        } else if (source instanceof GrenadeDamageSource) {
            deathItem = ((GrenadeDamageSource) source).getDisplayItem();
        }

        if (victim instanceof Player player) {
            Team2 vTeam = gamemode.getPlayerTeam(player);
            usernameVictim.m_6270_(vTeam.getStyle());
        }

        if (victim instanceof Bot) {
            Bot bot = (Bot)victim;
            if(bot.getSquad() != null) usernameVictim.m_6270_(bot.getSquad().getStyle());
        }

        if (kdData) {
            // This cast relies on the invariant above: usernameCause is non-null only when source
            // is an EntityDamageSource.
            if(usernameCause != null && ((EntityDamageSource)source).m_7639_() instanceof Player) {
                Player att = (Player)((EntityDamageSource)source).m_7639_();
                // The attacker's m_21223_ value is truncated to an int, so for example 13.5
                // becomes 13. The info is shown only to player victims.
                KillInfo info = new KillInfo(att, att.m_21205_(), (int)att.m_21223_());
                if(victim instanceof Player) GameUtils.showKillInfo((Player)victim, info);
            }
        }

        // A death with no living attacker is credited to a gray "World" name.
        if (usernameCause == null) {
            usernameCause = new TextComponent("World").m_130940_(ChatFormatting.GRAY);
        }

        renvavik.addEntry(new UsernameEntry(usernameCause));
        // A missing item or one whose m_41619_ check holds adds no item entry.
        if (deathItem != null && !deathItem.m_41619_())
            renvavik.addEntry(new ItemEntry(deathItem));

        if (wallbang) icons.add(new IconEntry("wallbang"));
        if (headshot) icons.add(new IconEntry("headshot"));
        if (fire) icons.add(new IconEntry("fire"));

        // Icons replace the "generic" icon. "generic" appears only when there are no icons and no
        // usable item either, so every row shows at least an item or an icon between the two
        // names.
        if (!icons.isEmpty()) {
            for (RenvaVikEntry icon : icons) {
                renvavik.addEntry(icon);
            }
        } else {
            if (deathItem == null || deathItem.m_41619_())
                renvavik.addEntry(new IconEntry("generic"));
        }

        renvavik.addEntry(new UsernameEntry(usernameVictim));

        // Only kills from 32 blocks or more get a distance tag. For example, 45.7 is cast to int
        // and shown as " 45m" in yellow.
        if (distance >= 32)
            renvavik.addEntry(new TextEntry(new TextComponent(" " + (int)distance + "m").m_130940_(ChatFormatting.YELLOW)));
        // When announce is false, the row is still built, and stats and kill info still take
        // effect.
        if(announce) GameUtils.sendRenvaVik(this.game, renvavik);
    }
}
