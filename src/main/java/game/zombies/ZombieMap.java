package game.zombies;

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

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Rules and team of an Infection game: the players hold out together on the "Allies" team
 * against the infected, spawning at the map's random spawns. They cannot hurt each other. Killing
 * infected earns points, which buy zombie doors open.
 */
public final class ZombieMap extends Gamemode<InfectionGame> {

    /**
     * Where players spawn, added with the "spawnadd" command.
     */
    public final ArrayList<SpawnPoint> randomSpawns = new ArrayList<>();

    public ZombieMap(InfectionGame game) {
        super(game);
        this.addTeam(new Team2(ALLIES_NAME, this.getPlayerLimit(), Style.f_131099_.m_131148_(TextColor.m_131266_(7633224))));
    }

    /**
     * A random spawn, or null when none was added.
     */
    public SpawnPoint pickRandomSpawn(Random random) {
        return this.randomSpawns.isEmpty() ? null : this.randomSpawns.get(random.nextInt(this.randomSpawns.size()));
    }

    /**
     * Sends each player to a random spawn.
     */
    public void assignPlayers(List<String> playerNames, Random random) {
        for (String playerName : playerNames) {
            GameUtils.teleportToSpawn(playerName, this.pickRandomSpawn(random));
        }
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
     * Players hurt themselves only with grenades and never each other.
     */
    @Override
    public boolean canHurt(Player player, DamageSource source) {
        if (source.m_7639_() instanceof Player attacker) {
            return attacker == player && source instanceof GrenadeDamageSource;
        }
        return true;
    }

    /**
     * Using a closed zombie door during the game buys it open for its cost in points; other blocks
     * follow the default rules.
     */
    @Override
    public boolean canInteract(Level level, Player player, Block block, BlockPos pos) {
        for (ZombieDoor door : this.game.zombieDoors) {
            // A door is two blocks high; its position is the lower half.
            if (!door.getPos().equals(pos) && !door.getPos().equals(pos.m_142082_(0, -1, 0))) {
                continue;
            }
            if (door.isOpen() || this.game.getPhase() != GamePhase.GAME) {
                return false;
            }
            int points = GameUtils.getStat(this.game, player, Gamemode.points);
            if (points < door.getCost()) {
                GameUtils.sendMessage(player, ChatFormatting.RED + "You need " + door.getCost() + " points to open this door!");
                return false;
            }
            GameUtils.setStat(this.game, player, Gamemode.points, points - door.getCost());
            this.game.openDoors(level, door.getDoorName());
            GameUtils.sendMessage(this.getActivePlayerNames(), ChatFormatting.YELLOW + player.m_6302_() + " opened " + door.getDoorName() + "!");
            return false;
        }
        return super.canInteract(level, player, block, pos);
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
