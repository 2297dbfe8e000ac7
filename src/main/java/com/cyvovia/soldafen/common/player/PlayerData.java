/*
 * Holds one player's match state and decides when to send it to other players. Setters mark the
 * object dirty only when a value really changes, and sync, called again and again with a Level,
 * builds a PlayerDataPacket from this object and sends it to the player's match team or to every
 * server player in the level. write and read define the packet's wire format, so they must list
 * the same fields in the same order. A client-only speed model clamps speed between 0.1 and 12 and
 * keeps the last two samples for averaging.
 */
package com.cyvovia.soldafen.common.player;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.network.PacketHandler;
import app.network.PlayerDataPacket;
import bf.spawn.SpawnPoint;

import it.unimi.dsi.fastutil.floats.FloatArrayList;
import it.unimi.dsi.fastutil.floats.FloatList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class PlayerData {
   /**
    * The speed setters clamp to 0.1F and 12, the same values as these constants. MAX_TIME equals
    * the 2400 that cooldownTicks starts at and that isCooldownComplete tests against.
    */
   public static final float MIN_SPEED = 0.1F;
   public static final int MAX_SPEED = 12;
   public static final int MAX_TIME = 2400;
   private final String playerName;
   /**
    * Rolling window filled by recordSpeedSample: it holds at most two entries, with the oldest at
    * index 0.
    */
   private final FloatList speedSamples = new FloatArrayList();
   private int timer = 0;
   private int ammo = 0;
   private SpawnPoint team;
   private boolean active = false;
   private boolean aiming = false;
   /**
    * Has no initializer, so speed is 0 until one of the client speed setters runs and clamps it.
    */
   private float speed;
   private float baseSpeed = 0.1F;
   private boolean crouching = false;
   private int score = 0;
   private int points = 0;
   private long timestamp = 0L;
   private boolean visible = false;
   private SpawnPoint previousTeam;
   private boolean frozen = false;
   private int round = 0;
   private String tag = null;
   private boolean spectator = false;
   private boolean locked = false;
   private int xp = 0;
   private String skin = "";
   private String kitName = "default";
   private String displayName = "";
   private String clanTag = "";
   private boolean vip = false;
   private int progress = 0;
   private String title = "";
   private boolean hasEquipment = false;
   /**
    * Starts true, so the first sync call after construction always sends a packet.
    */
   private boolean needsUpdate = true;
   /**
    * Counts sync calls since the last send. With no changes, a packet still goes out once this
    * reaches 40, so on every 40th call.
    */
   private int updateTicks = 0;
   private int ping = 0;
   private boolean bot = false;
   // Muted by the server (a MUTE punishment): not heard in voice chat.
   private boolean ignored = false;
   /**
    * Whether the player voted in the running kick vote of their match; kept on the server only.
    */
   private boolean voted = false;
   /**
    * Equipped cosmetics read from the cloud profile: hat and coin item ids, cape and card names.
    */
   private int hat = 0;
   private String cape = "";
   private String card = "";
   private int coin = 0;
   /**
    * Starts at 2400, so isCooldownComplete is true for a new player until reduceCooldownTicks
    * lowers the value.
    */
   private int cooldownTicks = 2400;
   /**
    * The box corners have no other initializers, so getBounds on a fresh object returns a
    * zero-size box at the origin.
    */
   private double minX;
   private double minY;
   private double minZ = (double)0.0F;
   private double maxX;
   private double maxY;
   private double maxZ = (double)0.0F;

   public PlayerData(String playerName) {
      this.playerName = playerName;
   }

   /**
    * Each call advances updateTicks even when nothing is sent. The dirty flag and the counter are
    * reset only inside the branch that sends.
    */
   public void sync(Level level, boolean shouldForceUpdate) {
      ++this.updateTicks;
      // Send when forced, when marked dirty, or every 40 calls, and only on the server side.
      if ((shouldForceUpdate || this.needsUpdate || this.updateTicks >= 40) && !level.m_5776_()) {
         this.needsUpdate = false;
         this.updateTicks = 0;
         PlayerDataPacket packet = new PlayerDataPacket(this);
         // The match is looked up by player name. If the player is in a match, only that match's
         // team receives the packet through sendToTeam.
         Match game = GameManager.getInstance().findGameContaining(this.playerName);
         if (game != null) {
            PacketHandler.sendToTeam(packet, game);
         } else {
            List<? extends Player> players = level.m_6907_();

            for(Player player : players) {
               // Entries of m_6907_ that are not ServerPlayer instances are skipped, because
               // sendToPlayer takes a ServerPlayer.
               if (player instanceof ServerPlayer) {
                  ServerPlayer serverPlayer = (ServerPlayer)player;
                  PacketHandler.sendToPlayer(packet, serverPlayer);
               }
            }
         }
      }

   }

   /**
    * read must consume exactly these fields in this order and with these types, or every later
    * field is misread. The tag goes as a presence flag followed by the string, so a null tag and
    * an empty tag both arrive as null. Bounds go max corner first, then min. Score, team, aiming,
    * crouching, timer, xp, voted and the cosmetics are not written, so they stay local to each
    * side.
    */
   public void write(FriendlyByteBuf friendlyByteBuf) {
      friendlyByteBuf.writeBoolean(this.visible);
      friendlyByteBuf.writeBoolean(this.frozen);
      friendlyByteBuf.writeInt(this.round);
      friendlyByteBuf.m_130070_(this.kitName);
      friendlyByteBuf.m_130070_(this.displayName);
      friendlyByteBuf.m_130070_(this.clanTag);
      friendlyByteBuf.m_130070_(this.skin);
      friendlyByteBuf.writeBoolean(this.vip);
      friendlyByteBuf.writeBoolean(this.spectator);
      friendlyByteBuf.writeInt(this.points);
      boolean hasTag = this.tag != null && !this.tag.isEmpty();
      friendlyByteBuf.writeBoolean(hasTag);
      if (hasTag) {
         friendlyByteBuf.m_130070_(this.tag);
      }

      friendlyByteBuf.writeBoolean(this.hasEquipment);
      friendlyByteBuf.writeInt(this.ping);
      friendlyByteBuf.writeInt(this.ammo);
      friendlyByteBuf.writeInt(this.cooldownTicks);
      friendlyByteBuf.writeBoolean(this.bot);
      friendlyByteBuf.writeBoolean(this.ignored);
      friendlyByteBuf.writeDouble(this.maxX);
      friendlyByteBuf.writeDouble(this.maxY);
      friendlyByteBuf.writeDouble(this.maxZ);
      friendlyByteBuf.writeDouble(this.minX);
      friendlyByteBuf.writeDouble(this.minY);
      friendlyByteBuf.writeDouble(this.minZ);
   }

   /**
    * Overwrites the fields in place without calling markDirty, so applying a received packet does
    * not schedule a resend of it.
    */
   public void read(FriendlyByteBuf friendlyByteBuf) {
      this.visible = friendlyByteBuf.readBoolean();
      this.frozen = friendlyByteBuf.readBoolean();
      this.round = friendlyByteBuf.readInt();
      this.kitName = friendlyByteBuf.m_130277_();
      this.displayName = friendlyByteBuf.m_130277_();
      this.clanTag = friendlyByteBuf.m_130277_();
      this.skin = friendlyByteBuf.m_130277_();
      this.vip = friendlyByteBuf.readBoolean();
      this.spectator = friendlyByteBuf.readBoolean();
      this.points = friendlyByteBuf.readInt();
      boolean hasTag = friendlyByteBuf.readBoolean();
      this.tag = hasTag ? friendlyByteBuf.m_130277_() : null;
      this.hasEquipment = friendlyByteBuf.readBoolean();
      this.ping = friendlyByteBuf.readInt();
      this.ammo = friendlyByteBuf.readInt();
      this.cooldownTicks = friendlyByteBuf.readInt();
      this.bot = friendlyByteBuf.readBoolean();
      this.ignored = friendlyByteBuf.readBoolean();
      this.maxX = friendlyByteBuf.readDouble();
      this.maxY = friendlyByteBuf.readDouble();
      this.maxZ = friendlyByteBuf.readDouble();
      this.minX = friendlyByteBuf.readDouble();
      this.minY = friendlyByteBuf.readDouble();
      this.minZ = friendlyByteBuf.readDouble();
   }

   public void markDirty() {
      this.needsUpdate = true;
   }

   @OnlyIn(Dist.CLIENT)
   public void increaseSpeed(float amount) {
      if (!this.frozen) {
         this.speed += amount;
         if (this.speed > (float)12) {
            this.speed = (float)12;
         }

         this.recordSpeedSample();
      }
   }

   @OnlyIn(Dist.CLIENT)
   public void decreaseSpeed(float amount) {
      if (!this.frozen) {
         this.speed -= amount;
         if (this.speed < 0.1F) {
            this.speed = 0.1F;
         }

         this.recordSpeedSample();
      }
   }

   @OnlyIn(Dist.CLIENT)
   private void recordSpeedSample() {
      // Keep only the two most recent samples.
      this.speedSamples.add(this.speed);
      // Removing index 0 drops the oldest sample, so after adding 1, 2 and 3 the list holds 2 and
      // 3.
      if (this.speedSamples.size() > 2) {
         this.speedSamples.remove(0);
      }

   }

   /**
    * && binds tighter than ||, so hasEquipment alone makes this true; otherwise the tag must be
    * non-null and non-empty.
    */
   public boolean isEngaged() {
      return this.isInVehicle() || this.tag != null && !this.tag.isEmpty();
   }

   /**
    * Returns 0.1 when there are no samples. Otherwise it returns the mean of at most two samples,
    * so 4 and 6 give 5. Any exception while copying or summing also falls back to 0.1.
    */
   public float getAverageSpeed() {
      if (this.speedSamples.size() <= 0) {
         return 0.1F;
      } else {
         try {
            ArrayList<Float> recentSamples = new ArrayList<>(this.speedSamples);
            float avg = 0.0F;

            for(float sample : recentSamples) {
               avg += sample;
            }

            return avg / (float)recentSamples.size();
         } catch (Exception e) {
            return 0.1F;
         }
      }
   }

   /**
    * Sets active before team. Each of the two setters marks the object dirty only if its own value
    * changed.
    */
   public void joinTeam(SpawnPoint team) {
      this.setActive(true);
      this.setTeam(team);
   }

   public SpawnPoint getTeam() {
      return this.team;
   }

   public void setTeam(SpawnPoint team) {
      // A null current team always takes the new value and marks the object dirty, even when the
      // new value is also null.
      if (this.team == null || !this.team.equals(team)) {
         this.team = team;
         this.markDirty();
      }

   }

   public boolean isActive() {
      return this.active;
   }

   public void setActive(boolean isActive) {
      if (this.active != isActive) {
         this.active = isActive;
         this.markDirty();
      }

   }

   public boolean isCrouching() {
      return this.crouching;
   }

   public void setCrouching(boolean isCrouching) {
      if (this.crouching != isCrouching) {
         this.crouching = isCrouching;
         this.markDirty();
      }

   }

   /**
    * Backed by hasEquipment, the same flag that write sends and that isEngaged checks.
    */
   public boolean isInVehicle() {
      return this.hasEquipment;
   }

   public void setInVehicle(boolean inVehicle) {
      if (this.hasEquipment != inVehicle) {
         this.hasEquipment = inVehicle;
         this.markDirty();
      }

   }

   public boolean isAiming() {
      return this.aiming;
   }

   public void setAiming(boolean aiming) {
      if (this.aiming != aiming) {
         this.aiming = aiming;
         this.markDirty();
      }

   }

   public int getScore() {
      return this.score;
   }

   public void setScore(int score) {
      if (this.score != score) {
         this.score = score;
         this.markDirty();
      }

   }

   /**
    * Unlike setScore, this does not call markDirty.
    */
   public void deductScore(int amount) {
      this.score -= amount;
   }

   @OnlyIn(Dist.CLIENT)
   public float getSpeed() {
      return this.speed;
   }

   @OnlyIn(Dist.CLIENT)
   public void setSpeed(float speed) {
      if (!this.frozen) {
         this.speed = speed;
         if (this.speed < 0.1F) {
            this.speed = 0.1F;
         }

         if (this.speed > (float)12) {
            this.speed = (float)12;
         }

         this.recordSpeedSample();
      }
   }

   @OnlyIn(Dist.CLIENT)
   public float getBaseSpeed() {
      return this.baseSpeed;
   }

   @OnlyIn(Dist.CLIENT)
   public void setBaseSpeed(float baseSpeed) {
      this.baseSpeed = baseSpeed;
   }

   public int getPoints() {
      return this.points;
   }

   public void setPoints(int points) {
      if (this.points != points) {
         this.points = points;
         this.markDirty();
      }

   }

   /**
    * Changes points without calling markDirty, so clients see the new value only on the next
    * forced, dirty or 40th-call sync.
    */
   public void deductPoints(int amount) {
      this.points -= amount;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public void setTimestamp(long timestamp) {
      if (this.timestamp != timestamp) {
         this.timestamp = timestamp;
         this.markDirty();
      }

   }

   public boolean isFrozen() {
      return this.frozen;
   }

   public void setFrozen(boolean frozen) {
      if (this.frozen != frozen) {
         this.frozen = frozen;
         this.markDirty();
      }

   }

   public String getTag() {
      return this.tag;
   }

   public void setTag(String tag) {
      // A null current tag always marks the object dirty, even when null is set again.
      if (this.tag == null || !this.tag.equals(tag)) {
         this.tag = tag;
         this.markDirty();
      }

   }

   public boolean isLocked() {
      return this.locked;
   }

   public void setLocked(boolean locked) {
      if (this.locked != locked) {
         this.locked = locked;
         this.markDirty();
      }

   }

   public SpawnPoint getPreviousTeam() {
      return this.previousTeam;
   }

   public void setPreviousTeam(SpawnPoint previousTeam) {
      // The comparison handles null on both sides, so replacing null with null is not treated as a
      // change.
      if (this.previousTeam == null ? previousTeam != null : !this.previousTeam.equals(previousTeam)) {
         this.previousTeam = previousTeam;
         this.markDirty();
      }

   }

   public boolean isVisible() {
      return this.visible;
   }

   public void setVisible(boolean visible) {
      if (this.visible != visible) {
         this.visible = visible;
         this.markDirty();
      }

   }

   public void setVip(boolean vip) {
      if (this.vip != vip) {
         this.vip = vip;
         this.markDirty();
      }

   }

   public boolean isVip() {
      return this.vip;
   }

   public int getRound() {
      return this.round;
   }

   public void setRound(int round) {
      if (this.round != round) {
         this.round = round;
         this.markDirty();
      }

   }

   /**
    * Changes round without calling markDirty, so clients see the new value only when a later sync
    * sends for another reason.
    */
   public void subtractRound(int amount) {
      this.round -= amount;
   }

   /**
    * xp and progress are never written to the packet and never mark the object dirty.
    */
   public void addXp(int xp) {
      this.xp += xp;
   }

   public void removeXp(int xp) {
      this.xp -= xp;
   }

   public int getXp() {
      return this.xp;
   }

   public void setXp(int xp) {
      this.xp = xp;
   }

   public void addProgress(int amount) {
      this.progress += amount;
   }

   public int getProgress() {
      return this.progress;
   }

   public void setProgress(int progress) {
      this.progress = progress;
   }

   public String getKitName() {
      return this.kitName;
   }

   public void setKitName(String name) {
      if (!this.kitName.equals(name)) {
         this.kitName = name;
         this.markDirty();
      }

   }

   public String getSkin() {
      return this.skin;
   }

   public void setSkin(String name) {
      if (!this.skin.equals(name)) {
         this.skin = name;
         this.markDirty();
      }

   }

   public String getClanTag() {
      return this.clanTag;
   }

   public void setClanTag(String name) {
      if (!this.clanTag.equals(name)) {
         this.clanTag = name;
         this.markDirty();
      }

   }

   public String getDisplayName() {
      return this.displayName;
   }

   public void setDisplayName(String displayName) {
      if (!this.displayName.equals(displayName)) {
         this.displayName = displayName;
         this.markDirty();
      }

   }

   public boolean isSpectator() {
      return this.spectator;
   }

   public void setSpectator(boolean spectator) {
      if (this.spectator != spectator) {
         this.spectator = spectator;
         this.markDirty();
      }

   }

   public String getTitle() {
      return this.title;
   }

   public void setTitle(String title) {
      // title is not part of the wire format, so marking dirty here only resends the other fields.
      if (this.title == null || !this.title.equals(title)) {
         this.title = title;
         this.markDirty();
      }

   }

   public String getPlayerName() {
      return this.playerName;
   }

   public int getPing() {
      return this.ping;
   }

   public void setPing(int ping) {
      if (this.ping != ping) {
         this.ping = ping;
         this.markDirty();
      }

   }

   public int getTimer() {
      return this.timer;
   }

   public void setTimer(int timer) {
      if (this.timer != timer) {
         this.timer = timer;
         this.markDirty();
      }

   }

   /**
    * Always marks the object dirty, even when i is 0.
    */
   public void reduceTimer(int i) {
      this.timer -= i;
      this.markDirty();
   }

   public boolean hasAmmo() {
      return this.ammo > 0;
   }

   public int getAmmo() {
      return this.ammo;
   }

   public void setAmmo(int ammo) {
      if (this.ammo != ammo) {
         this.ammo = ammo;
         this.markDirty();
      }

   }

   public void addAmmo(int i) {
      this.ammo += i;
      this.markDirty();
   }

   public void removeAmmo(int i) {
      this.ammo -= i;
      this.markDirty();
   }

   public int getCooldownTicks() {
      return this.cooldownTicks;
   }

   public void setCooldownTicks(int i) {
      this.cooldownTicks = i;
      this.markDirty();
   }

   public void addCooldownTicks(int i) {
      this.cooldownTicks += i;
      this.markDirty();
   }

   public void reduceCooldownTicks(int i) {
      this.cooldownTicks -= i;
      this.markDirty();
   }

   /**
    * Uses >=, so values that addCooldownTicks raises above 2400 also count as complete, while 2399
    * does not.
    */
   public boolean isCooldownComplete() {
      return this.cooldownTicks >= 2400;
   }

   public boolean hasVoted() {
      return this.voted;
   }

   /**
    * voted is not part of the wire format and changing it does not mark the object dirty, so it
    * stays on the side that set it.
    */
   public void setVoted(boolean voted) {
      this.voted = voted;
   }

   public boolean isBot() {
      return this.bot;
   }

   public boolean isIgnored() {
      return this.ignored;
   }

   public void setIgnored(boolean ignored) {
      if (this.ignored != ignored) {
         this.ignored = ignored;
         this.markDirty();
      }
   }

   /**
    * Unlike most setters, this marks the object dirty even when the value is unchanged.
    */
   public void setBot(boolean bot) {
      this.bot = bot;
      this.markDirty();
   }

   /**
    * The cosmetic setters neither mark the object dirty nor feed write.
    */
   public void setHat(int hat) {
      this.hat = hat;
   }

   public void setCape(String cape) {
      this.cape = cape;
   }

   public void setCard(String card) {
      this.card = card;
   }

   public void setCoin(int coin) {
      this.coin = coin;
   }

   /**
    * Does not mark the object dirty, so new bounds reach clients only with the next send triggered
    * by something else or by the 40-call counter.
    */
   public void setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
      this.minX = minX;
      this.minY = minY;
      this.minZ = minZ;
      this.maxX = maxX;
      this.maxY = maxY;
      this.maxZ = maxZ;
   }

   /**
    * Builds a new AABB from the stored corners on each call.
    */
   public AABB getBounds() {
      return new AABB(this.minX, this.minY, this.minZ, this.maxX, this.maxY, this.maxZ);
   }
}
