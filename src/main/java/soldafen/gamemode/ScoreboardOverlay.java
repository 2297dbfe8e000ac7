/*
 * Client HUD for the boot camp game. It draws a centered scoreboard panel with the game title, the
 * map name, the current phase's countdown and one row of ping, kills, assists and deaths per
 * Recruits player. It also supplies map markers and renders texture points in the world. tick
 * refreshes the cached countdown and the kill-sorted name list every fourth call, and renderHeader
 * and getModeName draw from those cached values. Nameplates are always hidden and the mode reports
 * itself as not team based.
 */
package soldafen.gamemode;

import bf.mode.RecruitsGamemode;
import bf.mode.BootCampGame;
import app.gamemode.GameModeHud;
import app.gamemode.GamePhase;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.hud.MapBanner;
import app.point.TexturePoint;
import app.text.TextStyles;
import background.Textures;
import bf.render.DrawUtil;
import bf.human.Human;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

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

public final class ScoreboardOverlay extends GameModeHud<BootCampGame> {

   /**
    * Recruits player names sorted by kills and rebuilt in tick; renderHeader draws one row per
    * entry in this order.
    */
   private final ObjectList<String> playerNames = new ObjectArrayList<>();
   /**
    * Cached remaining ticks of the current phase's timer, taken from getRecruitCount and passed
    * through formatTime for display.
    */
   private int recruitCount = 0;
   /**
    * Counts ticks between refreshes and is reset to 0 after each refresh.
    */
   private int tickCounter = 0;

   public ScoreboardOverlay(BootCampGame bootGame) {
      super(bootGame);
      this.renderer = new MapBanner(bootGame);
   }

   @Override
   public boolean isPlayerEligible(Player player) {
      return false;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void tick(Minecraft mc, Level world, List<String> aliveOperators) {
      super.tick(mc, world, aliveOperators);
      // Refresh the cached values every few ticks
      if (this.tickCounter++ > 2) {
         // The post-increment compares the old value: calls that see 0, 1 and 2 skip, and the call
         // that sees 3 refreshes and resets, so the caches update every fourth tick.
         this.recruitCount = this.getRecruitCount();
         // The list is cleared before refilling so players no longer on the team drop off the
         // board.
         this.playerNames.clear();
         this.playerNames.addAll(
            GameUtils.sortByStat(
               this.getGame(), this.game.getGamemode().findTeam("Recruits").getPlayers(), Gamemode.kills
            )
         );
         this.tickCounter = 0;
      }
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void renderPlayerList(Minecraft mc, PoseStack graphics, List<String> aliveOperators, int width, int height, int startY, int stopY) {
   }

   @Override
   public void renderWorld(PoseStack stack, Minecraft minecraft, int screenWidth, int screenHeight, float partialTicks) {
      super.renderWorld(stack, minecraft, screenWidth, screenHeight, partialTicks);
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void renderHeader(PoseStack graphics, Minecraft minecraft, int screenWidth, int screenHeight) {
      RecruitsGamemode mode = this.game.getGamemode();
      int x = screenWidth / 2;
      int y = screenHeight / 2;
      int boardWidth = 330;
      int boardHeight = 200;
      int boardX = x - boardWidth / 2;
      // The panel is 330 wide and centered horizontally, with boardY 18 above the centered
      // position; e.g. a 480 by 270 screen gives boardX = 240 - 165 = 75 and boardY = 135 - 100 -
      // 18 = 17.
      int boardY = y - boardHeight / 2 - 18;
      DrawUtil.fillRect(graphics, boardX, boardY, boardWidth, 40.0, 0, 0.8F);
      DrawUtil.fillRect(graphics, boardX, boardY + 3, boardWidth, 34.0, 16777215, 0.2F);
      DrawUtil.drawTexture(graphics, boardX + 3, boardY + 5, Textures.LOGO, 140.0, 23.0);
      DrawUtil.drawCenteredText(
         minecraft, graphics, this.game.getDisplayName().m_130940_(ChatFormatting.BOLD), boardX + boardWidth - 3, boardY + 9
      );
      DrawUtil.drawCenteredText(
         minecraft,
         graphics,
         new TranslatableComponent("bf.message.scoreboard.map", new Object[]{this.game.getMapName().toUpperCase(Locale.ROOT)})
            .m_130940_(ChatFormatting.WHITE)
            .m_130948_(TextStyles.boldStyle),
         boardX + boardWidth - 3,
         boardY + 20
      );
      DrawUtil.drawTexture(graphics, boardX + boardWidth / 2.0F - 8.0F, boardY + 5, this.stopwatchIcon, 16.0, 16.0);
      // The cached tick count is passed through formatTime and drawn under the stopwatch icon at
      // the panel's horizontal center.
      String timeText = "" + this.formatTime(this.recruitCount);
      DrawUtil.drawText(minecraft, graphics, new TextComponent(timeText).m_130940_(ChatFormatting.BOLD), boardX + boardWidth / 2.0F, boardY + 24);
      DrawUtil.fillRect(graphics, boardX, boardY + 41, boardWidth, 193.0, 0, 0.5F);
      // The header row sits at boardY + 41; the column labelled T receives each player's kills in
      // the rows below.
      DrawUtil.drawScoreboardRow(
         minecraft, graphics, boardX, boardY + 41, boardWidth, 13.0, 3, "", Style.f_131099_, this.game, "PING", "T", "A", "D"
      );
      int count = 0;

      for (int i = 0, l = this.playerNames.size(); i < l; i++) {
         String name = (String)this.playerNames.get(i);
         FDSTagCompound data = this.game.getPlayerTag(name);
         String kills = "" + data.getInteger(Gamemode.kills);
         String assists = "" + data.getInteger(Gamemode.assists);
         String deaths = "" + data.getInteger(Gamemode.deaths);
         PlayerData playerData = PlayerDataCache.getPlayerData(name);
         // Rows start 14 below the header row and step 11 pixels; e.g. the third player (count 2)
         // is drawn at boardY + 55 + 22 = boardY + 77.
         int offset = count * 11;
         DrawUtil.drawScoreboardRow(
            minecraft,
            graphics,
            boardX,
            boardY + 55 + offset,
            boardWidth,
            10.0,
            1,
            name,
            mode.findTeam("Recruits").getStyle(),
            this.game,
            "" + playerData.getPing(),
            kills,
            assists,
            deaths
         );
         count++;
      }
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public void renderLevel(Minecraft minecraft, RenderLevelLastEvent event) {
      super.renderLevel(minecraft, event);
      // Texture points are rendered after the base class's level rendering.
      this.game.texturePoints.forEach(entry -> entry.render(minecraft, event.getPoseStack()));
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean canTarget(Minecraft minecraft, LivingEntity livingEntity) {
      return true;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean canSpectateFreely() {
      return true;
   }

   @Override
   public ObjectList<DrawUtil.MapMarker> getPlayerEntries(Minecraft minecraft, List<String> alivePlayers) {
      ObjectList<DrawUtil.MapMarker> map = new ObjectArrayList<>();
      // No markers are produced while minecraft.f_91073_ is null; the empty list is returned.
      if (minecraft.f_91073_ != null) {
         // Markers for other living players and instructors, then for the texture points
         for (Entity entity : minecraft.f_91073_.m_104735_()) {
            // && binds before ||, so every Human gets a marker, while other entities need a name
            // in alivePlayers that differs from the local player's name.
            if (alivePlayers.contains(entity.m_6302_()) && !entity.m_6302_().equals(minecraft.f_91074_.m_6302_()) || entity instanceof Human) {
               // x blends m_20185_ and f_19790_ (z blends m_20189_ and f_19792_) through
               // DrawUtil.lerp with m_91297_, and the icon's yaw is turned by 180 degrees.
               float x = DrawUtil.lerp(entity.m_20185_(), entity.f_19790_, minecraft.m_91297_());
               float z = DrawUtil.lerp(entity.m_20189_(), entity.f_19792_, minecraft.m_91297_());
               float yaw = entity.m_146908_() - 180.0F;
               map.add(new DrawUtil.MapMarker(x, z, DrawUtil.MapMarker.PLAYER_ICON).setScale(4.0).setRotation(yaw));
            }
         }

         for (TexturePoint texturePoint : this.game.texturePoints) {
            map.add(
               new DrawUtil.MapMarker(
                     texturePoint.f_82479_, texturePoint.f_82481_, SoldaFen.resourceLocation("textures/misc/waypoints/" + texturePoint.texture + ".png")
                  )
                  .setScale(4.0)
            );
         }
      }

      return map;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean isTeamBased() {
      return false;
   }

   @OnlyIn(Dist.CLIENT)
   public int getRecruitCount() {
      int c;
      // Returns the remaining ticks of the timer belonging to the current phase, or 0 while IDLE;
      // a phase outside these four throws IncompatibleClassChangeError.
      switch (this.game.getPhase()) {
         case IDLE:
            c = 0;
            break;
         case PRE_GAME:
            c = this.game.preGameTimer.getRemainingTicks();
            break;
         case GAME:
            c = this.game.gameTimer.getRemainingTicks();
            break;
         case POST_GAME:
            c = this.game.postGameTimer.getRemainingTicks();
            break;
         default:
            throw new IncompatibleClassChangeError();
      }

      return c;
   }

   @Override
   public boolean handleStatUpdate(Minecraft minecraft, short value, String update) {
      return true;
   }

   @Override
   public String getModeName() {
      String time = "" + this.formatTime(this.recruitCount);
      // The countdown turns red and bold near the end of each phase: under 11 seconds in PRE_GAME
      // and POST_GAME, under 16 in GAME. Only one check can match the single current phase, so the
      // prefix is added at most once; e.g. 10 seconds left in PRE_GAME gets it.
      if (this.game.getPhase() == GamePhase.PRE_GAME && this.game.preGameTimer.getRemainingSeconds() < 11) {
         time = "" + ChatFormatting.RED + ChatFormatting.BOLD + time;
      }

      if (this.game.getPhase() == GamePhase.GAME && this.game.gameTimer.getRemainingSeconds() < 16) {
         time = "" + ChatFormatting.RED + ChatFormatting.BOLD + time;
      }

      if (this.game.getPhase() == GamePhase.POST_GAME && this.game.postGameTimer.getRemainingSeconds() < 11) {
         time = "" + ChatFormatting.RED + ChatFormatting.BOLD + time;
      }

      return time;
   }

   @Override
   public void renderNameplate(Minecraft minecraft, RenderNameplateEvent event) {
      if (event.getEntity() instanceof Player p && (p.m_20270_(minecraft.f_91074_) > 5.0F || !p.m_142582_(minecraft.f_91074_))) {
         event.setResult(Event.Result.DENY);
      }

      // This unconditional DENY follows the distance and m_142582_ check, so every nameplate is
      // hidden whatever the outcome of that check.
      event.setResult(Event.Result.DENY);
   }

   @Override
   protected boolean shouldLookAtKiller() {
      return false;
   }
}
