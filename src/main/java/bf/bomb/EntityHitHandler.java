package bf.bomb;

import bf.bot.Bot;
import app.gamemode.Team2;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Per-Bot callbacks for spawn, damage, kill and death, plus the spawning of a match's bots,
 * spawn position, invulnerability check and per-team cost. (The bot spawn is named apart from
 * Match.onLevelTick, which runs every server tick.)
 */
public interface EntityHitHandler {
   void spawnBots(Level level);

   void onSpawn(Bot bot, Level level);

   void onDamaged(Bot bot, DamageSource source);

   void onKilledBy(Bot bot, Player player);

   void onDeath(Bot bot);

   Vec3 getSpawnPos(Bot bot);

   boolean isInvulnerable(Bot bot, DamageSource source);

   int getCost(Team2 team);
}
