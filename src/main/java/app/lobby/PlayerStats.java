package app.lobby;

import bf.armory.CoinStack;
import bf.command.CommandSender;
import bf.menu.LobbyMenu;

import com.cyvovia.bflib.cloud.FilterItemType;
import com.cyvovia.bflib.cloud.common.player.PlayerGroup;
import com.cyvovia.bflib.cloud.common.player.PunishmentType;
import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TextComponent;

/**
 * A player's cloud profile: rank experience, combat statistics, inventory and equipped defaults,
 * party, group, permissions, punishments and privacy choices. PlayerDataCache creates it empty for a
 * name; the cloud's replies fill it in. On the client it is also the sender of lobby commands.
 */
public class PlayerStats implements CommandSender {
   private final String name;
   private final UUID uuid;
   private final Inventory inventory = new Inventory();
   /** Equipped items by filter type and key, e.g. the hat under HAT and "-1". */
   private final Map<String, CoinStack> defaults = new HashMap<>();
   private final EnumSet<PunishmentType> punishments = EnumSet.noneOf(PunishmentType.class);
   /** The permission group whose nodes hasPermission checks. */
   public PlayerGroup permissionGroup = new PlayerGroup();
   private Group group;
   private Party party;
   private int exp;
   /** Minutes played. */
   private int playTime;

   public int karma;
   public int gamesPlayed;
   public int headshots;
   public int kills;
   public int killStreak;
   public int deaths;
   public int deathStreak;
   public int firstBloods;
   public int prestige;
   /** Clan tag; empty or "NONE" when the player has none. */
   public String tag = "";
   public boolean bootcampCompleted;
   public boolean profilePrivacy;
   public boolean friendsPrivacy;
   public boolean pokeNotifications = true;
   public boolean friendRequestNotifications = true;
   public final List<Object> activeEffects = new ArrayList<>();
   /** Ids of the achievements the player has earned. */
   public final Set<Integer> achievementIds = new LinkedHashSet<>();

   // Tick counters of the server's periodic cloud requests for this player.
   public int playerDataRequestTimer;
   public int inventoryRequestTimer;
   public int cosmeticsUpdateTimer;
   public int punishmentCheckTimer;

   public PlayerStats(String name) {
      this.name = name;
      this.uuid = uuidOf(name);
   }

   /**
    * The cache is keyed by name and sometimes by UUID string: a UUID key is taken as is, a name gets
    * the offline-mode UUID until the cloud says otherwise.
    */
   private static UUID uuidOf(String key) {
      try {
         return UUID.fromString(key);
      } catch (IllegalArgumentException e) {
         return UUID.nameUUIDFromBytes(("OfflinePlayer:" + key).getBytes(StandardCharsets.UTF_8));
      }
   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Replies to a lobby command go to the lobby chat, where it was typed.
    */
   @Override
   public void sendMessage(String message) {
      LobbyMenu.chatMessages.add(new ChatMessage("-cloud-", message));
   }

   public UUID getUuid() {
      return this.uuid;
   }

   /**
    * The id the cloud knows the player by: the UUID as a string.
    */
   public String getPlayerId() {
      return this.uuid.toString();
   }

   public MutableComponent getDisplayName() {
      return new TextComponent(this.name);
   }

   public int getExp() {
      return this.exp;
   }

   public int getPlayTime() {
      return this.playTime;
   }

   public Party getParty() {
      return this.party;
   }

   public Group getGroup() {
      return this.group;
   }

   public Inventory getInventory() {
      return this.inventory;
   }

   public boolean hasPermission(String permission) {
      return this.permissionGroup.hasPermission(permission);
   }

   public boolean hasPunishment(PunishmentType type) {
      return this.punishments.contains(type);
   }

   /**
    * The item equipped for a filter type under a key, or null.
    */
   public CoinStack getItemByFilter(FilterItemType type, String key) {
      return this.defaults.get(type.getID() + ":" + key);
   }

   /**
    * The equipped armour (nation) item, or null.
    */
   public CoinStack getCoinStack() {
      return this.getItemByFilter(FilterItemType.ARMOR, "-1");
   }

   /**
    * Equips the stack for a filter type under a key, as the cloud reports it.
    */
   public void setDefault(FilterItemType type, String key, CoinStack stack) {
      this.defaults.put(type.getID() + ":" + key, stack);
   }

   /**
    * Whether the stack is one of the equipped defaults.
    */
   public boolean isDefault(CoinStack stack) {
      return this.defaults.containsValue(stack);
   }

   /**
    * Fills the profile from the cloud's player data: statistics, clan tag, privacy choices,
    * permission group, punishments (by name) and the party, which is dropped when the data holds
    * none.
    */
   public void readFromFDS(FDSTagCompound tag) {
      this.exp = tag.getInteger("exp");
      this.playTime = tag.getInteger("playTime");
      this.karma = tag.getInteger("karma");
      this.gamesPlayed = tag.getInteger("gamesPlayed");
      this.headshots = tag.getInteger("headshots");
      this.kills = tag.getInteger("kills");
      this.killStreak = tag.getInteger("killStreak");
      this.deaths = tag.getInteger("deaths");
      this.deathStreak = tag.getInteger("deathStreak");
      this.firstBloods = tag.getInteger("firstBloods");
      this.prestige = tag.getInteger("prestige");
      this.tag = tag.hasTag("tag") ? tag.getString("tag") : "";
      this.bootcampCompleted = tag.getBoolean("bootcampCompleted");
      this.profilePrivacy = tag.getBoolean("profilePrivacy");
      this.friendsPrivacy = tag.getBoolean("friendsPrivacy");
      this.pokeNotifications = tag.getBoolean("pokeNotifications");
      this.friendRequestNotifications = tag.getBoolean("friendRequestNotifications");
      this.permissionGroup.readFromFDS(tag);
      this.punishments.clear();
      for (String punishment : tag.getStringArrayList("punishments")) {
         this.punishments.add(PunishmentType.valueOf(punishment));
      }
      if (tag.hasTag("party")) {
         if (this.party == null) {
            this.party = new Party();
         }
         this.party.readFrom(tag.getTagCompound("party"));
      } else {
         this.party = null;
      }
   }

   /**
    * The items the player owns.
    */
   public static final class Inventory {
      private final ObjectList<CoinStack> items = new ObjectArrayList<>();

      /**
       * Adds an entry; one already held (the same id) is replaced in its place, so the cloud may send
       * the inventory or a changed entry again.
       */
      public void add(CoinStack stack) {
         final int index = this.items.indexOf(stack);
         if (index < 0) {
            this.items.add(stack);
         } else {
            this.items.set(index, stack);
         }
      }

      public void removeItem(CoinStack stack) {
         this.items.remove(stack);
      }

      /**
       * Whether any owned item has this id.
       */
      public boolean has(String id) {
         for (CoinStack stack : this.items) {
            if (id.equals(stack.getId())) {
               return true;
            }
         }
         return false;
      }

      public ObjectList<CoinStack> getItems() {
         return this.items;
      }
   }

   /**
    * The cloud group the player belongs to; its owner leaves it on logout.
    */
   public static final class Group {
      public String ownerId = "";
      /** Whether this is the player's primary group. */
      public boolean primary;

      public boolean isOwner(String playerId) {
         return this.ownerId.equals(playerId);
      }
   }
}
