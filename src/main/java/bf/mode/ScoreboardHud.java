/*
 * Draws a client-side scoreboard HUD for the boot-camp game. It shows a centered header with the
 * logo, mode name, map name and a phase countdown, then one row per member of the "Recruits" team.
 * It also supplies map markers for other players, Human entities and the game's texture points.
 * tick rebuilds the cached countdown and the kill-sorted name list, and renderHeader and
 * getModeName read only those cached values. So the scoreboard stays empty and the countdown shows
 * zero until the first refresh.
 */
package bf.mode;

import background.Textures;
import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.hud.MapBanner;
import bf.human.Human;
import app.point.TexturePoint;
import bf.render.DrawUtil;
import app.text.TextStyles;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

public final class ScoreboardHud extends GameModeHud<BootCampGame> {

   /**
    * Sorted member names, rebuilt in tick and read row by row in renderHeader.
    */
   private final ArrayList<String> playerNames = new ArrayList();
   /**
    * Remaining ticks of the current phase timer, copied from getRecruitCount during a refresh.
    */
   private int recruitCount = 0;
   /**
    * Throttle counter for tick. Because it is post-incremented, a refresh runs when it reaches 3,
    * then it resets.
    */
   private int tickCounter = 0;

   public ScoreboardHud(BootCampGame game) {
      super(game);
      this.renderer = new MapBanner(game);
   }

   @Override
   public boolean isPlayerEligible(Player player) {
      // Returns false for every player.
      return false;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void tick(Minecraft mc, Level level, List<String> colorPalette) {
      super.tick(mc, level, colorPalette);
      // Refresh the time and the sorted player list every few ticks
      if (this.tickCounter++ > 2) {
         this.recruitCount = this.getRecruitCount();
         this.playerNames.clear();
         // Names come back in the order GameUtils.sortByStat gives them for the kills stat.
         this.playerNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Recruits").getPlayers(), Gamemode.kills));
         this.tickCounter = 0;
      }
   }

   /**
    * Left empty, so no separate player list is drawn; the rows are drawn in renderHeader.
    */
   @Override
   @OnlyIn(Dist.CLIENT)
   public void renderPlayerList(Minecraft mc, PoseStack poseStack, List<String> colorPalette, int x, int y, int width, int height) {}

   @Override
   public void renderWorld(PoseStack poseStack, Minecraft mc, int screenWidth, int screenHeight, float partialTicks) {
      super.renderWorld(poseStack, mc, screenWidth, screenHeight, partialTicks);
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void renderHeader(PoseStack poseStack, Minecraft mc, int screenWidth, int screenHeight) {
      RecruitsGamemode gamemode = this.game.getGamemode();
      int centerX = screenWidth / 2;
      int centerY = screenHeight / 2;
      int scoreboardWidth = 330;
      int scoreboardHeight = 200;
      // On a 1920x1080 screen, x = 960 - 165 = 795 and y = 540 - 100 - 18 = 422, so the box sits
      // 18 pixels above true center.
      int x = centerX - scoreboardWidth / 2;
      int y = centerY - scoreboardHeight / 2 - 18;
      // A 40-tall band at 0.8 opacity, then a 34-tall white (0xFFFFFF) band at 0.2 opacity inset 3
      // pixels from its top.
      DrawUtil.fillRect(poseStack, x, y, scoreboardWidth, 40.0, 0, 0.8F);
      DrawUtil.fillRect(poseStack, x, y + 3, scoreboardWidth, 34.0, 16777215, 0.2F);
      DrawUtil.drawTexture(poseStack, x + 3, y + 5, Textures.LOGO, 140.0, 23.0);
      DrawUtil.drawRightText(
         mc,
         poseStack,
         this.game.getDisplayName().m_130940_(ChatFormatting.BOLD),
         x + scoreboardWidth - 3,
         y + 9
      );
      DrawUtil.drawRightText(
         mc,
         poseStack,
         new TranslatableComponent(
               "bf.message.scoreboard.map", new Object[]{this.game.getMapName().toUpperCase(Locale.ROOT)}
            )
            .m_130940_(ChatFormatting.WHITE)
            .m_130948_(TextStyles.boldStyle),
         x + scoreboardWidth - 3,
         y + 20
      );
      // The 16-wide icon is shifted left by 8 so that it is centered on the box's middle.
      DrawUtil.drawTexture(
         poseStack,
         x + scoreboardWidth / 2.0F - 8.0F,
         y + 5,
         stopwatchIcon,
         16.0,
         16.0
      );
      // Formats the cached tick count, not a live timer read.
      String text = "" + this.formatTime(this.recruitCount);
      DrawUtil.drawCenteredText(
         mc,
         poseStack,
         new TextComponent(text).m_130940_(ChatFormatting.BOLD),
         x + scoreboardWidth / 2.0F,
         y + 24
      );
      // The body panel starts 41 below the header top. Its first row is the 13-tall column header
      // with empty name and the labels PING, T, A, D.
      DrawUtil.fillRect(poseStack, x, y + 41, scoreboardWidth, 193.0, 0, 0.5F);
      DrawUtil.drawScoreboardRow(mc, poseStack, x, y + 41, scoreboardWidth, 13.0, 3, "", Style.f_131099_, this.game, "PING", "T", "A", "D");

      // Player rows start at y + 55, just below the header row, and are 11 apart; for example the
      // third name (i = 2) is drawn at y + 77.
      for (int i = 0; i < this.playerNames.size(); i++) {
         String playerName = this.playerNames.get(i);
         FDSTagCompound playerData = this.game.getPlayerTag(playerName);
         String kills = "" + playerData.getInteger(Gamemode.kills);
         String assists = "" + playerData.getInteger(Gamemode.assists);
         String deaths = "" + playerData.getInteger(Gamemode.deaths);
         // Ping comes from the cache keyed by name; stats come from the game's per-player tag.
         PlayerData data = PlayerDataCache.getPlayerData(playerName);
         DrawUtil.drawScoreboardRow(
            mc,
            poseStack,
            x,
            y + 55 + i * 11,
            scoreboardWidth,
            10.0,
            1,
            playerName,
            gamemode.findTeam("Recruits").getStyle(),
            this.game,
            "" + data.getPing(),
            kills,
            assists,
            deaths
         );
      }
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void renderLevel(Minecraft mc, RenderLevelLastEvent event) {
      // Each texture point is drawn in the world after the base level rendering.
      super.renderLevel(mc, event);
      ((BootCampGame)this.game).texturePoints.forEach(t -> t.render(mc, event.getPoseStack()));
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean canTarget(Minecraft mc, LivingEntity livingEntity) {
      return true;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean canSpectateFreely() {
      return true;
   }

   @Override
   public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft minecraft, List<String> colorPalette) {
      ObjectList<DrawUtil.MapMarker> entries = new ObjectArrayList();
      // With no client level there is nothing to mark, so an empty list is returned.
      if (minecraft.f_91073_ == null) {
         return entries;
      } else {
         for (Entity entity : minecraft.f_91073_.m_104735_()) {
            // && binds tighter than ||, so an entity is added if its name is in the palette and
            // differs from the local player's, or if it is a Human regardless of name.
            if (colorPalette.contains(entity.m_6302_()) && !entity.m_6302_().equals(minecraft.f_91074_.m_6302_()) || entity instanceof Human) {
               // Each coordinate is interpolated between its previous and current horizontal value
               // by the frame's partial tick, so markers move smoothly between ticks.
               float x = DrawUtil.lerp(entity.m_20185_(), entity.f_19790_, minecraft.m_91297_());
               float y = DrawUtil.lerp(entity.m_20189_(), entity.f_19792_, minecraft.m_91297_());
               // The entity yaw is offset by 180 degrees; a yaw of 90 gives a marker rotation of
               // -90.
               float yaw = entity.m_146908_() - 180.0F;
               entries.add(new DrawUtil.MapMarker(x, y, DrawUtil.MapMarker.PLAYER_ICON).setScale(4.0).setRotation(yaw));
            }
         }

         // Waypoints are placed at their stored horizontal coordinates, with the icon path built
         // from each point's texture name, and get no rotation.
         for (TexturePoint waypoint : ((BootCampGame)this.game).texturePoints) {
            entries.add(
               new DrawUtil.MapMarker(
                     waypoint.f_82479_,
                     waypoint.f_82481_,
                     SoldaFen.resourceLocation("textures/misc/waypoints/" + waypoint.texture + ".png")
                  )
                  .setScale(4.0)
            );
         }

         return entries;
      }
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean isTeamBased() {
      return false;
   }

   @OnlyIn(Dist.CLIENT)
   public int getRecruitCount() {
      // Each active phase reads its own timer; IDLE yields 0.
      return switch (this.game.getPhase()) {
         case PRE_GAME -> ((BootCampGame)this.game).preGameTimer.getRemainingTicks();
         case GAME -> ((BootCampGame)this.game).gameTimer.getRemainingTicks();
         case POST_GAME -> ((BootCampGame)this.game).postGameTimer.getRemainingTicks();
         case IDLE -> 0;
      };
   }

   @Override
   public boolean handleStatUpdate(Minecraft mc, short statID, String value) {
      // Accepts every stat update without reading its value.
      return true;
   }

   @Override
   public String getModeName() {
      String text = "" + this.formatTime(this.recruitCount);
      // The phase checks exclude each other, so at most one red bold prefix is added. Pre- and
      // post-game turn red under 11 seconds, and the main game under 16.
      if (this.game.getPhase() == GamePhase.PRE_GAME && ((BootCampGame)this.game).preGameTimer.getRemainingSeconds() < 11) {
         text = "" + ChatFormatting.RED + ChatFormatting.BOLD + text;
      }

      if (this.game.getPhase() == GamePhase.GAME && ((BootCampGame)this.game).gameTimer.getRemainingSeconds() < 16) {
         text = "" + ChatFormatting.RED + ChatFormatting.BOLD + text;
      }

      if (this.game.getPhase() == GamePhase.POST_GAME && ((BootCampGame)this.game).postGameTimer.getRemainingSeconds() < 11) {
         text = "" + ChatFormatting.RED + ChatFormatting.BOLD + text;
      }

      return text;
   }

   @Override
   public void renderNameplate(Minecraft mc, RenderNameplateEvent event) {
      // Other players' nameplates are hidden beyond distance 5 or without line of sight to the
      // local player; every other case gets the default result.
      if (event.getEntity() instanceof Player player && (player.m_20270_(mc.f_91074_) > 5.0F || !player.m_142582_(mc.f_91074_))) {
         event.setResult(Event.Result.DENY);
      } else {
         event.setResult(Event.Result.DEFAULT);
      }
   }

   @Override
   protected boolean shouldLookAtKiller() {
      return false;
   }
}
