/*
 * Holds the client's view of a party: host, other members, join secret, gamemode, region, maps and
 * a searching flag. A new Party has an empty id and host, a random 40-character secret, the first
 * game environment and region All. readFrom then replaces every field from a tag. The getters turn
 * empty values into display text such as None.
 */
package app.lobby;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import game.map.GameEnvironment;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.security.SecureRandom;
import java.util.ArrayList;

public final class Party {
   private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz";
   private static final SecureRandom RANDOM = new SecureRandom();
   private final ObjectList<String> members = new ObjectArrayList();
   public ObjectList<String> maps;
   public boolean searching;
   public String gamemode;
   private String partyId;
   private String joinSecret;
   private String host;
   private String region;

   public Party() {
      this.maps = new ObjectArrayList();
      this.searching = false;
      // Needs at least one registered game environment, or get(0) throws.
      this.gamemode = ((GameEnvironment)GameEnvironment.getAll().get(0)).getId();
      this.partyId = "";
      this.joinSecret = randomSecret();
      this.host = "";
      this.region = "All";
   }

   // 40 characters drawn from ALPHABET
   private static String randomSecret() {
      StringBuilder sb = new StringBuilder(40);

      for(int i = 0; i < 40; ++i) {
         // nextInt(length) gives an index from 0 to length minus one, each equally likely.
         sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
      }

      return sb.toString();
   }

   public void readFrom(FDSTagCompound tag) {
      this.partyId = tag.getString("partyId");
      this.joinSecret = tag.getString("joinSecret");
      this.host = tag.getString("host");
      // Members and maps are cleared before refilling, so a read replaces the lists rather than
      // appending to them.
      this.members.clear();
      this.members.addAll(tag.getStringArrayList("members"));
      this.searching = tag.getBoolean("searching");
      this.gamemode = tag.getString("gamemode");
      this.region = tag.getString("region");
      this.maps.clear();
      this.maps.addAll(tag.getStringArrayList("maps"));
   }

   public boolean isMember(String playerId) {
      // The host is kept apart from the members list, so it is checked first.
      if (this.host.equals(playerId)) {
         return true;
      } else {
         return this.members.contains(playerId);
      }
   }

   public boolean isHost(String playerId) {
      return this.host.equals(playerId);
   }

   public String getHost() {
      return this.host;
   }

   public String getGamemodeName() {
      if (this.gamemode != null && !this.gamemode.isEmpty()) {
         // Falls back to the raw id when no environment matches, so an unknown "xyz" shows as
         // "xyz".
         return (String)GameEnvironment.getAll().stream().filter((env) -> env != null).filter((env) -> env.getId().equals(this.gamemode)).findFirst().map(GameEnvironment::getDisplayName).orElse(this.gamemode);
      } else {
         return "None";
      }
   }

   public String getMapsText() {
      if (this.maps != null && !this.maps.isEmpty()) {
         StringBuilder sb = new StringBuilder();
         int len = this.maps.size();

         for(int i = 0; i < len; ++i) {
            sb.append((String)this.maps.get(i));
            if (i != this.maps.size() - 1) {
               // The separator goes only between names, so ["a","b","c"] gives "a, b, c".
               sb.append(", ");
            }
         }

         return sb.toString();
      } else {
         return "None";
      }
   }

   public String getRegion() {
      return this.region != null && !this.region.isEmpty() ? this.region : "None";
   }

   public ArrayList<String> getMemberIds() {
      ArrayList<String> ids = new ArrayList();
      // The host comes first, even while it is still the empty default.
      ids.add(this.host);
      ids.addAll(this.members);
      return ids;
   }

   public String getPartyId() {
      return this.partyId;
   }

   public String getJoinSecret() {
      return this.joinSecret;
   }
}
