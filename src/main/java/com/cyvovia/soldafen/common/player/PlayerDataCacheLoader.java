/*
 * Builds a fresh PlayerData with default state whenever the player cache misses a name.
 */
package com.cyvovia.soldafen.common.player;

import com.google.common.cache.CacheLoader;

import javax.annotation.Nonnull;

public class PlayerDataCacheLoader extends CacheLoader<String, PlayerData> {
   @Override
   public PlayerData load(@Nonnull String playerName) throws Exception {
      return new PlayerData(playerName);
   }
}
