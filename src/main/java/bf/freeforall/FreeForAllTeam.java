/*
 * Defines the rules for a free-for-all mode. Every player goes to the single "Allies" team, while
 * scoring, kill streaks, spawn protection and class picks work per player. Spawn protection is a
 * per-player stat set to PROTECTION_TICKS on join and respawn and counted down in onPlayerUpdate.
 * Movement or attacking can clear it early, and canHurt blocks player damage while it is positive.
 * Spawn points come from the maps list, chosen by findSpawnMap away from other players or by
 * pickRandomMap at random.
 */
package bf.freeforall;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import renvavik.PopupMessage;
import app.point.ClassDefinition;
import bf.spawn.SpawnPoint;

import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public final class FreeForAllTeam extends Gamemode<FreeForAllGame> {

    /**
     * Written to the spawnProtection stat on join and respawn. onPlayerUpdate lowers it by one per
     * update.
     */
    public static final int PROTECTION_TICKS = 150;

    /**
     * Candidate spawns for findSpawnMap, pickRandomMap and assignMaps. An empty list makes both
     * pick methods reach nextInt(0), which throws IllegalArgumentException.
     */
    public final ArrayList<SpawnPoint> maps = new ArrayList<>();

    public FreeForAllTeam(FreeForAllGame gamemode) {
        super(gamemode);

        // The one team holds every player, capped at getPlayerLimit (16).
        this.addTeam(new Team2("Allies", this.getPlayerLimit(), Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
    }

    @Override
    public void onJoin(ServerPlayer serverPlayer, Team2 team) {
        GameUtils.teleportToSpawn(serverPlayer, this.findSpawnMap(serverPlayer.f_19853_));
        GameUtils.resetPlayer(serverPlayer);
        GameUtils.showTitle(serverPlayer, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));
        GameUtils.setStat(this.game, serverPlayer, spawnProtection, PROTECTION_TICKS);
    }

    @Override
    public Team2 getBalancedTeam() {
        // Always returns the single team.
        return this.findTeam("Allies");
    }

    @Override
    public void onLeave(ServerPlayer serverPlayer) {
        // nop.
    }

    @Override
    public void onPlayerUpdate(ServerPlayer serverPlayer, PlayerData playerData) {
        if (this.game.getPhase() == GamePhase.GAME) {
            // Play time counts only during GAME, but protection counts down in every phase.
            GameUtils.incrementStat(this.game, serverPlayer, playTime);
        }

        int spawnProtectionTime = GameUtils.getStat(this.game, serverPlayer, spawnProtection);
        if (spawnProtectionTime > 0) {
            GameUtils.decrementStat(this.game, serverPlayer, spawnProtection);
        }

        // Movement can end protection only once the value read this update is below 120; starting
        // from 150, that is the 32nd update. The test groups as A && B || A && C || D || E, so the
        // last two checks apply even before f_19797_ reaches 20.
        if (spawnProtectionTime < 120) {
            Vec3 pos = serverPlayer.m_20318_(0.0f);
            if (serverPlayer.f_19797_ >= 20 && serverPlayer.f_19790_ != pos.f_82479_ || serverPlayer.f_19797_ >= 20 && serverPlayer.f_19792_ != pos.f_82481_ || serverPlayer.m_6047_() || pos.f_82480_ > serverPlayer.f_19791_) {
                GameUtils.setStat(this.game, serverPlayer, spawnProtection, 0);
            }
        }
    }

    @Override
    public void onPlayerDeath(Player player, DamageSource damageSource, List<String> messages) {
        // Only server-side deaths whose damage causer is a player go on; any other death ends
        // here.
        if (player.f_19853_.m_5776_() || !(damageSource.m_7639_() instanceof Player killer)) {
            return;
        }
        // handleDeath runs before the phase and self-kill check, so it also runs outside GAME and
        // for self-kills.
        GameUtils.handleDeath(player, damageSource, this.game);

        // Ignore kills outside the game phase and self-kills.
        Team2 killerTeam = this.getPlayerTeam(killer);
        if (this.game.getPhase() != GamePhase.GAME || killer.m_6302_().equalsIgnoreCase(player.m_6302_())) return;

        // Increment team score.
        int teamKills = killerTeam.getScore(scorePopup);
        // Each counted kill adds one to the killer's team score.
        killerTeam.setScore(scorePopup, teamKills + 1);

        // kill streak
        int prevKillStreak = GameUtils.getStat(this.game, player, killStreak);
        int spread = 5;
        // A victim with a streak of 5 or more triggers the "denied" sound and a chat line, before
        // their streak is zeroed below.
        if (prevKillStreak >= spread) {
            GameUtils.playSound(messages, ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_DENIED.get());
            GameUtils.sendMessage(messages, ChatFormatting.DARK_RED + killer.m_6302_() + " ended " + player.m_6302_() + "'s " + prevKillStreak + " kill streak!");
        }

        // longshot bonus
        double distance = player.m_20270_(killer);
        // A kill from a distance of 40 or more shows a popup with the distance truncated to an int
        // and adds 3 to the killer's scorePopup stat.
        if (distance >= 40) {
            GameUtils.showPopup(killer, new PopupMessage(new TranslatableComponent("bf.popup.message.longshot", (int) distance + "m").m_130940_(ChatFormatting.YELLOW), 40));
            GameUtils.incrementStat(this.game, killer, scorePopup, 3);
        }

        // reset prev kill streak
        GameUtils.setStat(this.game, player, killStreak, 0);

        // kill streak message for killer.
        int curKillStreak = GameUtils.getStat(this.game, killer, killStreak);
        // Every fifth streak kill is announced; this method reads the killer's streak but does not
        // raise it. Example: a streak of 15 picks AQUA and the massacre sound and adds 15 to
        // scorePopup. Streaks of 35 and above fall to the default case.
        if (curKillStreak != 0 && curKillStreak % spread == 0) {
            ChatFormatting color;
            Supplier<SoundEvent> sound;

            switch (curKillStreak) {
                case 5 -> {
                    color = ChatFormatting.GREEN;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MULTIKILL;
                }
                case 10 -> {
                    color = ChatFormatting.GREEN;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_KILLINGSPREE;
                }
                case 15 -> {
                    color = ChatFormatting.AQUA;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MASSACRE;
                }
                case 20 -> {
                    color = ChatFormatting.RED;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MEGAKILL;
                }
                case 25 -> {
                    color = ChatFormatting.DARK_RED;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_UNSTOPPABLE;
                }
                case 30 -> {
                    color = ChatFormatting.DARK_RED;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_MONSTERKILL;
                }
                default -> {
                    color = ChatFormatting.DARK_RED;
                    sound = ModSounds.SOUND_MATCH_GAMEMODE_TDM_ANNOUNCER_JUGGERNAUT;
                }
            }

            String formatted = "" + ChatFormatting.BOLD + color + curKillStreak + " kill streak!";
            GameUtils.playSound(messages, sound.get());
            GameUtils.incrementStat(this.game, killer, scorePopup, curKillStreak);
            GameUtils.sendMessage(messages, killer.m_6302_() + " has a " + formatted);
        }
    }

    @Override
    public void onRespawn(ServerPlayer serverPlayer) {
        // Protection is re-armed on every respawn, before the class check.
        serverPlayer.m_21153_(serverPlayer.m_21233_());
        Team2 team = this.getPlayerTeam(serverPlayer);
        GameUtils.teleportToSpawn(serverPlayer, this.findSpawnMap(serverPlayer.f_19853_));
        GameUtils.resetPlayer(serverPlayer);
        GameUtils.setStat(this.game, serverPlayer, spawnProtection, PROTECTION_TICKS);
        String clazzStr = this.game.getPlayerTag(serverPlayer.m_6302_()).getString(classKey);
        // With no team or no stored class, the player respawns without a class applied.
        if (team == null || clazzStr == null) {
            return;
        }

        GameUtils.applyClass(serverPlayer, GameUtils.findClass(this.game, team, clazzStr));
    }

    @Override
    public boolean canHurt(Player player, DamageSource damageSource) {
        if (damageSource.m_7639_() instanceof Player iSource) {
            // Any player-caused hit ends the attacker's own protection, even a hit on themself.
            GameUtils.setStat(this.game, iSource, spawnProtection, 0);
            if (player.m_6302_().equalsIgnoreCase(iSource.m_6302_())) {
                // Damage to oneself only lands when it comes from a grenade.
                return damageSource instanceof GrenadeDamageSource;
            }

            // Other player damage lands only when the victim's protection is zero or less. Damage
            // not caused by a player always lands.
            return GameUtils.getStat(this.game, player, spawnProtection) <= 0;
        }

        return true;
    }

    @Override
    public boolean canHurtEntity(LivingEntity entity, DamageSource damageSource) {
        return true;
    }

    @Override
    public int getPlayerLimit() {
        return 16;
    }

    @Override
    public void onPlayerReset(ServerPlayer player) {
        GameUtils.sendMessage(player, new TranslatableComponent("bf.message.gamemode.switchteams.error.disabled").m_130940_(ChatFormatting.RED));
    }

    @Override
    public ArrayList<ItemEntity> filterDrops(Player player, ArrayList<ItemEntity> drops) {
        return null;
    }

    @Override
    public boolean canPickUp(Player player, ItemStack itemStack) {
        // Hands the stack straight to the player's inventory and syncs it, then answers false.
        player.m_150109_().m_36054_(itemStack);
        GameUtils.syncInventory(player);
        return false;
    }

    @Override
    public boolean canPickUpEntity(Player player, ItemStack itemStack, ItemEntity itemEntity) {
        return false;
    }

    @Override
    public MutableComponent formatHud(Minecraft minecraft, boolean hideTitlePlayers, MutableComponent component, String userId, String userColor) {
        PlayerData userData = PlayerDataCache.getPlayerData(userId);
        // With hideTitlePlayers set, the label gains a bold "TEAM" prefix. It is hidden (null)
        // when the viewer and the shown player are on different teams or the shown player is in a
        // vehicle.
        if (hideTitlePlayers) {
            String clientId = minecraft.m_91094_().m_92546_();
            component = new TextComponent(ChatFormatting.BOLD + "TEAM " + ChatFormatting.RESET).m_7220_(component);
            String team1 = this.getTeamNamed(clientId).getName(), team2 = this.getTeamNamed(userId).getName();
            if (!team1.equals(team2) || userData.isInVehicle()) {
                return null;
            }
        }
        return component;
    }

    @Override
    public boolean canBreak(Player player, Block block) {
        return false;
    }

    @Override
    public boolean canPlace(Player player, Block block) {
        return false;
    }

    @Override
    public boolean canStart() {
        // Starting is allowed in every phase except POST_GAME.
        return this.game.getPhase() != GamePhase.POST_GAME;
    }

    @Override
    public void onChat(Player player, String newClass) {
        String userId = player.m_6302_();
        Team2 team = this.getPlayerTeam(player);
        ClassDefinition clazz = GameUtils.findClass(this.game, team, newClass);
        // An unknown class name is dropped without any message, and the stored class is left as it
        // was.
        if (clazz == null) {
            return;
        }

        // A missing stored class marks a first pick, which applies at once, as does a pick made
        // within 4.0 of a spawn. Any other change waits for the next respawn.
        boolean wasNull = this.game.getPlayerTag(player.m_6302_()).getString(classKey) == null;
        this.game.getPlayerTag(player.m_6302_()).setString(classKey, newClass);

        // Apply now for a first pick or near a spawn point, otherwise on the next respawn.
        if (!wasNull && !this.isNearSpawn(player, 4.0)) {
            GameUtils.sendMessage(userId, "You will re-spawn with the " + newClass + " class!");
            return;
        }

        GameUtils.applyClass(player, clazz);
        GameUtils.playSound(player.f_19853_, player.m_20097_(), ModSounds.SOUND_MATCH_CLASSES_CHANGE.get());
        // Ammo is set to 25 only when the class applies immediately.
        PlayerDataCache.getPlayerData(player).setAmmo(25);
    }

    public SpawnPoint findSpawnMap(Level level) {
        SpawnPoint spawnPoint = null;
        int radius = 50;

        // Works on a shuffled copy, so the order of maps is left unchanged.
        ObjectList<SpawnPoint> randomizedMaps = new ObjectArrayList<>(this.maps);
        Collections.shuffle(randomizedMaps);

        while (spawnPoint == null) {
            // The loop does not break, so the last clear spawn in shuffled order is the one
            // copied.
            for (SpawnPoint sp : randomizedMaps) {
                if (sp.findNearbyPlayer(level, radius) != null) continue;

                spawnPoint = sp.copy();
            }

            // Example: if players stand near every spawn, the radius steps 50, 45 ... 0. If the
            // pass at 0 still finds nothing, an entry is taken at random, and that one is not
            // copied.
            if (spawnPoint == null) {
                if (radius > 0) {
                    radius -= 5;
                } else {
                    spawnPoint = randomizedMaps.get(level.m_5822_().nextInt(randomizedMaps.size()));
                }
            }
        }

        return spawnPoint;
    }

    public SpawnPoint pickRandomMap(Random random) {
        // Picks any entry without checking for nearby players.
        return this.maps.get(random.nextInt(this.maps.size()));
    }

    public void assignMaps(Level level) {
        // Each active player gets an independent random spawn, so two players may share one.
        ObjectList<String> playerNames = this.getActivePlayerNames();
        for (String userName : playerNames) {
            GameUtils.teleportToSpawn(userName, this.pickRandomMap(level.m_5822_()));
        }
    }
}
