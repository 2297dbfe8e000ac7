/*
 * Client-side HUD for Campaign. Every fourth tick, tick refreshes a cached countdown and an Allies
 * name list sorted by kills. It also reopens the equipment screen while the local player's tag has
 * no class. renderHeader draws the scoreboard from those caches, and renderPlayerList shows the
 * countdown as the mode name. Map markers leave out enemies with zero or fewer points. Nameplates
 * are allowed only for same-team entities that pass the m_142582_ check and are within 20 by
 * m_20270_. Several overrides return fixed values, so no target, player or stat update is ever
 * accepted.
 */
package campaign;

import bf.render.DrawUtil;
import bf.render.DrawUtil.MapMarker;
import bf.bot.Bot;
import app.gamemode.Gamemode;
import app.gamemode.GamePhase;
import app.gamemode.GameModeHud;
import app.gamemode.GameUtils;
import app.gamemode.Team2;
import app.hud.MapBanner;
import bf.hud.HudOverlay;
import app.loadout.EquipmentSelectScreen;
import app.text.TextStyles;
import background.Textures;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;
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
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.NotNull;

public final class CampaignHud extends GameModeHud<CampaignMode> {
   /**
    * Allies names sorted by kills; rebuilt in tick and read by renderHeader, so sorting happens on
    * refresh rather than every frame.
    */
   private final ArrayList<String> playerNames = new ArrayList<>();
   /**
    * Cached ticks left on the current phase's timer, taken from getRemaining; both the header and
    * getModeName format this value.
    */
   private int remainingTime = 0;
   /**
    * Checked before the increment, so the caches refresh on every fourth tick: the counter goes 0,
    * 1, 2, 3, and the check passes when it reads 3, then resets to 0.
    */
   private int tickCounter = 0;

   public CampaignHud(final @NotNull CampaignMode game) {
      super(game);
      this.renderer = new MapBanner(game);
   }

   @Override
   public boolean isPlayerEligible(final Player player) {
      // Fixed false for every player.
      return false;
   }

   @OnlyIn(Dist.CLIENT)
   @Override
   public void tick(final @NotNull Minecraft minecraft, final @NotNull Level world, final @NotNull List<String> playerList) {
      super.tick(minecraft, world, playerList);
      // The inherited delay drops by one per tick, which spaces out reopening the equipment screen
      // below.
      if (this.delay > 0) {
         --this.delay;
      }

      // An empty string stands for no class chosen; the class is only read when the player tag
      // holds the class key.
      String playerClass = "";
       if (this.game.getPlayerTag(minecraft).hasTag(Gamemode.classKey)) {
         playerClass = this.game.getPlayerTag(minecraft).getString(Gamemode.classKey);
      }

      // Opens the screen when f_91080_ is null, no class is set and the delay has run out.
      // Resetting the delay to 20 makes it reopen at most once per 20 ticks while the class stays
      // unset.
      if (minecraft.f_91080_ == null && playerClass.isEmpty() && this.delay <= 0) {
         minecraft.m_91152_(new EquipmentSelectScreen(null, this.game.getData().getTeamNamed(minecraft.m_91094_().m_92546_()), this.game));
         this.delay = 20;
      }

      if (this.tickCounter++ > 2) {
         this.remainingTime = this.getRemaining();
          this.playerNames.clear();
          // Only the Allies team is listed, since CampaignMode.join puts every player on that
          // team.
          this.playerNames.addAll(GameUtils.sortByStat(this.getGame(), this.getGame().getGamemode().findTeam("Allies").getPlayers(), Gamemode.kills));
         this.tickCounter = 0;
      }
   }

   @OnlyIn(Dist.CLIENT)
   @Override
   public void renderPlayerList(final @NotNull Minecraft minecraft, final @NotNull PoseStack poseStack, final @NotNull List<String> playerList, final int mouseX, final int mouseY, final int width, final int height) {
      // The 38-wide dark box spans width-19 to width+19 behind the mode name, and getModeName
      // supplies the countdown text for it.
      DrawUtil.fillRect(poseStack, width - 19, 1.0, 38.0, 13.0, 0, 0.6F);
      DrawUtil.drawCenteredText(minecraft, poseStack, new TextComponent(this.getModeName()).m_130940_(ChatFormatting.BOLD), width + 1, 4.0);
      this.renderStatus(poseStack, minecraft, playerList, mouseX, mouseY, width, height);
       // The active overlay, if any, is drawn last so it sits above the status.
       HudOverlay overlay = this.getActiveView();
       if (overlay != null) {
           DrawUtil.drawOverlay(minecraft, poseStack, overlay);
       }
   }

   @OnlyIn(Dist.CLIENT)
   @Override
   public void renderHeader(final @NotNull PoseStack poseStack, final @NotNull Minecraft minecraft, final int maxX, final int maxY) {
      // The 330x200 panel is centred and lifted 18 pixels. With maxX 480 and maxY 270, x = 240 -
      // 165 = 75 and y = 135 - 100 - 18 = 17.
      int centerX = maxX / 2;
      int centerY = maxY / 2;
      int width = 330;
      int height = 200;
      int x = centerX - width / 2;
      int y = centerY - height / 2 - 18;
      // Two stacked fills form the title bar: a 40-tall bar at 0.8 alpha, then a 34-tall tint at
      // 0.2 alpha inset 3 pixels down.
      DrawUtil.fillRect(poseStack, x, y, width, 40.0, 0, 0.8F);
      DrawUtil.fillRect(poseStack, x, y + 3, width, 34.0, 16777215, 0.2F);
      DrawUtil.drawTexture(poseStack, x + 3, y + 5, Textures.LOGO, 140.0, 23.0);
      DrawUtil.drawRightText(minecraft, poseStack, this.game.getDisplayName().m_130940_(ChatFormatting.BOLD), x + width - 3, y + 9);
      DrawUtil.drawRightText(
         minecraft,
         poseStack,
         new TranslatableComponent("bf.message.scoreboard.map", new Object[]{this.game.getMapName().toUpperCase(Locale.ROOT)})
            .m_130940_(ChatFormatting.WHITE)
            .m_130948_(TextStyles.boldStyle),
         x + width - 3,
         y + 20
      );
      // The 16-wide icon is shifted left by 8 to centre on the panel's midpoint, and the countdown
      // text is centred beneath it at y+24.
      DrawUtil.drawTexture(poseStack, x + (double)width / (double)2.0F - 8.0, y + 5, stopwatchIcon, 16.0, 16.0);
      String timeLabel = "" + this.formatTime(this.remainingTime);
      DrawUtil.drawCenteredText(minecraft, poseStack, new TextComponent(timeLabel).m_130940_(ChatFormatting.BOLD), x + width / (double)2.0F, y + 24);
      DrawUtil.fillRect(poseStack, x, y + 41, width, 193.0, 0, 0.5F);
      // Column header row for the ping, kill, assist and death columns.
      DrawUtil.drawScoreboardRow(minecraft, poseStack, x, y + 41, width, 13.0, 3, "", Style.f_131099_, this.game, "PING", "K", "A", "D");
      int playerCount = this.playerNames.size();

      // Rows start at y+55 and step 11 pixels, so the row at i = 2 sits at y+77.
      for (int i = 0; i < playerCount; ++i) {
         String name = this.playerNames.get(i);
          FDSTagCompound nbt = this.game.getPlayerTag(name);
         String kills = "" + nbt.getInteger(Gamemode.kills);
         String assists = "" + nbt.getInteger(Gamemode.assists);
         String deaths = "" + nbt.getInteger(Gamemode.deaths);
         // Ping comes from PlayerDataCache, and every row is styled with the Allies team style.
         PlayerData cache = PlayerDataCache.getPlayerData(name);
         DrawUtil.drawScoreboardRow(minecraft, poseStack, x, y + 55 + i * 11, width, 10.0, 1, name, this.game.getData().findTeam("Allies").getStyle(), this.game, "" + cache.getPing(), kills, assists, deaths);
      }
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean canTarget(final @NotNull Minecraft minecraft, final @NotNull LivingEntity livingEntity) {
      return false;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean canSpectateFreely() {
      return true;
   }

   @Override
    public ObjectList<MapMarker> getPlayerEntries(final @NotNull Minecraft minecraft, final @NotNull List<String> playerList) {
      Team2 playerTeam = this.game.getData().getPlayerTeam(minecraft.f_91074_);
        ObjectList<MapMarker> list = new ObjectArrayList();

      // Markers are only made for names in playerList, excluding the local player.
      for(AbstractClientPlayer player : minecraft.f_91073_.m_6907_()) {
         if (playerList.contains(player.m_6302_()) && !player.m_6302_().equals(minecraft.f_91074_.m_6302_())) {
            boolean visible = true;
            boolean isSameTeam = playerTeam != null && playerTeam.getPlayers().contains(player.m_6302_());
            ResourceLocation resourceLocation = isSameTeam ? MapMarker.ALLY_ICON : MapMarker.ENEMY_ICON;
            // Enemies with zero or fewer points are left off the map; teammates are always shown.
            if (!isSameTeam && PlayerDataCache.getPlayerData(player).getPoints() <= 0) {
               visible = false;
            }

            if (visible) {
               // Position is lerped between the current and previous coordinates with m_91297_ as
               // the factor. Rotation is offset by 180 degrees for the marker icon.
               float dx = DrawUtil.lerp(player.m_20185_(), player.f_19790_, minecraft.m_91297_());
               float dz = DrawUtil.lerp(player.m_20189_(), player.f_19792_, minecraft.m_91297_());
               float playerRot = player.m_146908_() - 180.0F;
               list.add(new MapMarker(dx, dz, resourceLocation).setScale((double)4.0F).setRotation(playerRot));
            }
         }
      }

      return list;
   }

   @Override
   @OnlyIn(Dist.CLIENT)
   public boolean isTeamBased() {
      return false;
   }

   @OnlyIn(Dist.CLIENT)
    public int getRemaining() {
       // Reads the timer matching the phase; IDLE yields 0 and any other phase value throws.
       return switch (this.game.getPhase()) {
           case IDLE -> 0;
           case PRE_GAME -> this.game.preGameTimer.getRemainingTicks();
           case GAME -> this.game.gameTimer.getRemainingTicks();
           case POST_GAME -> this.game.postGameTimer.getRemainingTicks();
           default -> throw new IncompatibleClassChangeError();
       };
   }

   @Override
   public boolean handleStatUpdate(final @NotNull Minecraft minecraft, final short statId, final @NotNull String valueName) {
      return true;
   }

   @Override
   public String getModeName() {
      String display = "" + this.formatTime(this.remainingTime);
      // The red bold prefix applies below 11 seconds in pre-game and post-game, and below 16
      // seconds in game. Only one phase can match, so the prefix is added at most once.
      if (this.game.getPhase() == GamePhase.PRE_GAME && this.game.preGameTimer.getRemainingSeconds() < 11) {
         display = "" + ChatFormatting.RED + ChatFormatting.BOLD + display;
      }

      if (this.game.getPhase() == GamePhase.GAME && this.game.gameTimer.getRemainingSeconds() < 16) {
         display = "" + ChatFormatting.RED + ChatFormatting.BOLD + display;
      }

      if (this.game.getPhase() == GamePhase.POST_GAME && this.game.postGameTimer.getRemainingSeconds() < 11) {
         display = "" + ChatFormatting.RED + ChatFormatting.BOLD + display;
      }

      return display;
   }

    @Override
    public void renderNameplate(final @NotNull Minecraft minecraft, final @NotNull RenderNameplateEvent nameplateEvent) {
        String playerName = minecraft.f_91074_.m_6302_();
        String drawTeam = null;
        // The local player's team is looked up by player name, the same way as the entity's team
        // below.
        Team2 playerTeam = this.game.getData().getTeamNamed(playerName);

        if (nameplateEvent.getEntity() instanceof Player) {
           String teamName = nameplateEvent.getEntity().m_6302_();
            Team2 team = this.game.getData().getTeamNamed(teamName);
            if (team != null) {
                drawTeam = team.getName();
            }
        }

        // For a Bot, its own team string is used instead of a team lookup.
        if (nameplateEvent.getEntity() instanceof Bot) {
            drawTeam = (((Bot)nameplateEvent.getEntity())).getTeam();
        }

        // ALLOW requires both teams to be known and share a name, m_142582_ to hold, and m_20270_
        // to be at most 20. Every other case is DENY, including when either team is unknown.
        if (drawTeam != null && playerTeam != null && drawTeam.equals(playerTeam.getName()) && minecraft.f_91074_.m_142582_(nameplateEvent.getEntity()) && minecraft.f_91074_.m_20270_(nameplateEvent.getEntity()) <= 20.0F) {
            nameplateEvent.setResult(Event.Result.ALLOW);
        } else {
            nameplateEvent.setResult(Event.Result.DENY);
        }
    }

   @Override
   protected boolean shouldLookAtKiller() {
      return true;
   }
}
