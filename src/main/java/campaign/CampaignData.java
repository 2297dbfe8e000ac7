package campaign;

import app.damage.GrenadeDamageSource;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Team2;
import bf.spawn.SpawnPoint;

import com.cyvovia.soldafen.common.player.PlayerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

/**
 * Rules and team of a Campaign mission: every player plays on the one "Allies" team and spawns at
 * one of the mission's random spawns. Players cannot hurt each other.
 */
public final class CampaignData extends Gamemode<CampaignMode> {

    /**
     * The spawns players are placed at, added with the "spawnadd" command.
     */
    public final ArrayList<SpawnPoint> randomSpawns = new ArrayList<>();

    public CampaignData(CampaignMode game) {
        super(game);
        this.addTeam(new Team2("Allies", this.getPlayerLimit(), Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
    }

    /**
     * Puts the player on the named team and sets them up.
     *
     * @return whether the player joined.
     */
    public boolean addPlayer(ServerPlayer player, String teamName) {
        Team2 team = this.findTeam(teamName);
        return team != null && team.addPlayer(player) && this.joinTeam(player, teamName);
    }

    /**
     * Sends each player to a random spawn of the mission.
     */
    public void assignPlayers(List<String> playerNames, Random random) {
        for (String playerName : playerNames) {
            GameUtils.teleportToSpawn(playerName, this.pickRandomSpawn(random));
        }
    }

    /**
     * A random spawn, or null when none was added.
     */
    public SpawnPoint pickRandomSpawn(Random random) {
        return this.randomSpawns.isEmpty() ? null : this.randomSpawns.get(random.nextInt(this.randomSpawns.size()));
    }

    @Override
    public void onJoin(ServerPlayer player, Team2 team) {
        GameUtils.teleportToSpawn(player, this.pickRandomSpawn(this.game.getRandom()));
        GameUtils.resetPlayer(player);
        GameUtils.showTitle(player, new TextComponent(team.getName() + " Team").m_6270_(team.getStyle()));
    }

    @Override
    public void onLeave(ServerPlayer player) {
    }

    @Override
    public void onRespawn(ServerPlayer player) {
        player.m_21153_(player.m_21233_());
        GameUtils.teleportToSpawn(player, this.pickRandomSpawn(this.game.getRandom()));
        GameUtils.resetPlayer(player);
        // The stored class is given again; without a team or a class the player respawns empty.
        String playerClass = this.game.getPlayerTag(player).getString(classKey);
        Team2 team = this.getPlayerTeam(player);
        if (team != null && playerClass != null) {
            GameUtils.applyClass(player, GameUtils.findClass(this.game, team, playerClass));
        }
    }

    @Override
    public void onPlayerDeath(Player player, DamageSource source, List<String> players) {
        if (!player.f_19853_.m_5776_()) {
            GameUtils.handleDeath(player, source, this.game);
        }
    }

    @Override
    public void onPlayerUpdate(ServerPlayer player, PlayerData playerData) {
        if (this.game.getPhase() == GamePhase.GAME) {
            GameUtils.incrementStat(this.game, player, playTime);
        }
    }

    @Override
    public boolean canHurtEntity(LivingEntity entity, DamageSource source) {
        return true;
    }

    /**
     * Everyone is on one side: players hurt themselves only with grenades and never each other.
     */
    @Override
    public boolean canHurt(Player player, DamageSource source) {
        if (source.m_7639_() instanceof Player attacker) {
            return attacker == player && source instanceof GrenadeDamageSource;
        }
        return true;
    }

    @Override
    public int getPlayerLimit() {
        return 16;
    }

    @Override
    public boolean canStart() {
        return this.game.getPhase() != GamePhase.POST_GAME;
    }

    @Override
    public boolean canBreak(Player player, Block block) {
        return false;
    }

    @Override
    public boolean canPlace(Player player, Block block) {
        return false;
    }
}
