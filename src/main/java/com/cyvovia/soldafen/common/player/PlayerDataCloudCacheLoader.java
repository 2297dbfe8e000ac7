/*
 * Builds a new PlayerStats for a name on a cloud cache miss; getCloudData returns whatever this
 * loader builds.
 */
package com.cyvovia.soldafen.common.player;

import app.lobby.PlayerStats;

import com.google.common.cache.CacheLoader;

import javax.annotation.Nonnull;

public class PlayerDataCloudCacheLoader extends CacheLoader<String, PlayerStats> {
   @Override
   public PlayerStats load(@Nonnull String playerName) throws Exception {
      return new PlayerStats(playerName);
   }
}
