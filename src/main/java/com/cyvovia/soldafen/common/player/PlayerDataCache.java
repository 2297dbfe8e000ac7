/*
 * Keeps two caches keyed by player name, one of PlayerData and one of PlayerStats. Each holds up
 * to 128 entries and drops an entry one minute after its last access. A cache miss builds a fresh
 * object through the matching loader. The Player and Minecraft overloads resolve a name and pass
 * it to the String versions, which return a new uncached object if loading throws.
 */
package com.cyvovia.soldafen.common.player;

import app.lobby.PlayerStats;

import com.cyvovia.soldafen.SoldaFen;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class PlayerDataCache {
   public static final LoadingCache<String, PlayerStats> cloudCache = CacheBuilder.newBuilder()
      .maximumSize(128L)
      .expireAfterAccess(1L, TimeUnit.MINUTES)
      .build(new PlayerDataCloudCacheLoader());
   /**
    * Because entries expire after one minute without access, a PlayerData that nothing reads for
    * that long loses its state, and the next lookup returns defaults.
    */
   public static LoadingCache<String, PlayerData> playerCache = CacheBuilder.newBuilder()
      .maximumSize(128L)
      .expireAfterAccess(1L, TimeUnit.MINUTES)
      .build(new PlayerDataCacheLoader());

   public static PlayerStats getCloudData(Player player) {
      return getCloudData(player.m_6302_());
   }

   @Nonnull
   public static PlayerStats getCloudData(String playerName) {
      try {
         return cloudCache.get(playerName);
      } catch (ExecutionException e) {
         e.printStackTrace();
         return new PlayerStats(playerName);
      }
   }

   @Nonnull
   public static PlayerData getPlayerData(Minecraft mc) {
      return getPlayerData(mc.m_91094_().m_92546_());
   }

   @Nonnull
   public static PlayerStats getCloudData(Minecraft mc) {
      return getCloudData(mc.m_91094_().m_92546_());
   }

   @Nonnull
   public static PlayerData getPlayerData(Player player) {
      return getPlayerData(player.m_6302_());
   }

   @Nonnull
   public static PlayerData getPlayerData(String playerName) {
      // The fallback object built in the catch is not stored in the cache, so changes made to it
      // are lost on the next lookup.
      try {
         return (PlayerData)playerCache.get(playerName);
      } catch (ExecutionException e) {
         e.printStackTrace();
         return new PlayerData(playerName);
      }
   }

   public static void updateAllPlayerData(Level worldIn) {
      SoldaFen.log("Initiating global player data update...");

      for(PlayerData playerData : playerCache.asMap().values()) {
         // Passes true to force a send from every cached entry, whatever its dirty flag or tick
         // counter.
         playerData.sync(worldIn, true);
      }

      SoldaFen.log("Global player-data update completed.");
   }

   public static void removePlayerData(Player player) {
      if (player != null) {
         removePlayerData(player.m_6302_());
      }
   }

   public static void removePlayerData(String playerName) {
      SoldaFen.log("Removing player data for player '%s'", playerName);
      playerCache.asMap().remove(playerName);
   }

   public static void removeCloudData(String playerName) {
      SoldaFen.log("Removing player cloud data for player '%s'", playerName);
      cloudCache.asMap().remove(playerName);
   }
}
