/*
 * Renders players with a held-item model and an extra equipment layer, and picks skin textures
 * from the current match. Team, map nation, skin set, class type and an equipped nation item all
 * feed into getSkin. renderBackpack and renderRifle pose one pair of arm parts and draw it twice:
 * first with the player's own texture, then, when a client match exists, with the texture that
 * getSkin picks. equipmentLayer is shared state; the constructor adds it, and each m_7392_ call
 * puts it back if it is no longer in f_115291_.
 */
package soldafen.client.skin;

import app.gamemode.GameManager;
import app.gamemode.GameUtils;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.Team2;
import com.cyvovia.bflib.cloud.FilterItemType;
import app.lobby.PlayerStats;
import bf.armory.CoinStack;
import bf.armory.NationItem;
import bf.playermodel.HeldItemPlayerModel;
import bf.survivor.SurvivorCharacter;
import bf.survivor.SurvivorCharacters;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import game.map.MapMode;
import it.unimi.dsi.fastutil.objects.ObjectList;
import java.util.List;
import java.util.Locale;
import javax.annotation.Nonnull;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.CapeLayer;
import net.minecraft.client.renderer.entity.layers.PlayerItemInHandLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import render.layer.PlayerSkinLayer;

@OnlyIn(Dist.CLIENT)
public final class PlayerSkinRenderer extends PlayerRenderer {

     /**
      * Default skin: returned when there is no match, and kept when no team rule or nation item
      * applies.
      */
     private static final ResourceLocation wehrmachtSkin = SoldaFen.resourceLocation("textures/skins/game/nations/ger/wehrmacht/0.png");
     /**
      * Used for the Recruits team for any type except backpack.
      */
     private static final ResourceLocation recruitSkin = SoldaFen.resourceLocation("textures/skins/game/nations/us/recruit/0.png");
     private final PlayerSkinLayer equipmentLayer;

     public PlayerSkinRenderer(EntityRendererProvider.Context context, boolean slim) {
          super(context, slim);
          // Replaces the superclass model with a HeldItemPlayerModel built from the same layer, so
          // the casts to HeldItemPlayerModel elsewhere in this class hold.
          this.f_115290_ = new HeldItemPlayerModel(context.m_174023_(ModelLayers.f_171162_), slim);
          // Clears whatever the superclass put in f_115291_, so only the three entries added below
          // are present, in this order.
          this.f_115291_.clear();
          this.m_115326_(new PlayerItemInHandLayer<>(this));
          this.m_115326_(new CapeLayer(this));
          this.m_115326_(this.equipmentLayer = new PlayerSkinLayer(context, this, ((HeldItemPlayerModel) this.f_115290_), slim));
     }

     /**
      * Returns null for the Recruits team when type is backpack in any letter case, so callers
      * must allow for a null result.
      */
     public static ResourceLocation getSkin(AbstractClientPlayer player, Match<?, ?, ?> match, String type, List<String> availableNations) {
          if (match == null) return wehrmachtSkin;
          ResourceLocation skin = wehrmachtSkin;

          String nationString = player.m_6302_();

          // The m_6302_ string must be in availableNations and must also name a team through
          // getTeamNamed; otherwise the default skin is returned.
          if (availableNations.contains(nationString)) {
               PlayerStats stats = PlayerDataCache.getCloudData(player);

               Team2 team = match.getGamemode().getTeamNamed(nationString);
               if (team != null) {
                    MapMode playingAllies = match.getAllies();
                    MapMode playingAxis = match.getAxis();

                    switch (team.getName()) {
                         // The path is built from the map nation id, skin set and type, e.g. id
                         // "us", set "recruit" and type "rifleman" give
                         // textures/skins/game/nations/us/recruit/rifleman.png.
                         case "Allies" -> skin = SoldaFen.resourceLocation("textures/skins/game/nations/" + playingAllies.nation.getId() + "/" + playingAllies.skinSet + "/" + type + ".png");
                         case "Axis" -> skin = SoldaFen.resourceLocation("textures/skins/game/nations/" + playingAxis.nation.getId() + "/" + playingAxis.skinSet + "/" + type + ".png");
                         case "Recruits" -> skin = type.equalsIgnoreCase("backpack") ? null : recruitSkin;
                         case "Survivors" -> {
                              String character = GameUtils.getPlayerString(match, player, Gamemode.character);
                              SurvivorCharacter surv = SurvivorCharacters.byName(character);
                              // An unknown character name leaves the skin chosen before unchanged.
                              if (surv != null) skin = SoldaFen.resourceLocation("textures/skins/game/survivors/" + surv.getName().toLowerCase(Locale.ROOT) + ".png");
                         }
                    }

                    // Only Allies and Axis map to a nation; for every other team the nation item
                    // check below is skipped.
                    MapMode.Nation theNation = null;
                    switch (team.getName()) {
                         case "Allies" -> theNation = playingAllies.nation;
                         case "Axis" -> theNation = playingAxis.nation;
                    }
                    if (theNation != null) {
                         CoinStack hat = stats.getItemByFilter(FilterItemType.ARMOR, theNation.getId());
                         // An equipped NationItem under the ARMOR filter for this nation overrides
                         // the team skin and always ends in rifleman.png, whatever type was asked
                         // for.
                         if (hat != null && hat.getItem() instanceof NationItem nIt) {
                              skin = SoldaFen.resourceLocation("textures/skins/game/nations/" + theNation.getId() + "/" + hat.getVariant().toLowerCase(Locale.ROOT) + "/rifleman.png");
                         }
                    }
               }
          }

          return skin;
     }

     @Override
     public void m_7392_(@Nonnull AbstractClientPlayer player, float rotation, float deltaTick, @Nonnull PoseStack poseStack, @Nonnull MultiBufferSource bufferSource, int lightLevel) {
          super.m_7392_(player, rotation, deltaTick, poseStack, bufferSource, lightLevel);
          // The layer is re-added after the super call, so a frame in which it was missing draws
          // without it and the next frame has it again.
          if (!this.f_115291_.contains(this.equipmentLayer)) this.m_115326_(this.equipmentLayer);
     }

     @Override
     @Nonnull
     public ResourceLocation m_5478_(AbstractClientPlayer player) {
          // This texture comes straight from the player, not from getSkin.
          return player.m_108560_();
     }

     public void renderBackpack(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player) {
          // Uses the f_102811_ / f_103375_ pair with rifle set to false; renderRifle uses
          // f_102812_ / f_103374_ with rifle set to true.
          this.renderArms(poseStack, buffer, packedLight, player, ((PlayerModel<?>) this.f_115290_).f_102811_, ((PlayerModel<?>) this.f_115290_).f_103375_, false);
     }

     public void renderRifle(PoseStack stack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player) {
          this.renderArms(stack, buffer, packedLight, player, ((PlayerModel<?>) this.f_115290_).f_102812_, ((PlayerModel<?>) this.f_115290_).f_103374_, true);
     }

     private void renderArms(PoseStack stack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, ModelPart rightModel, ModelPart leftModel, boolean rifle) {
          HeldItemPlayerModel model = (HeldItemPlayerModel) this.m_7200_();
          Match<?, ?, ?> match = GameManager.getInstance().getClientGame();

          model.f_102817_ = false;
          model.f_102608_ = 0F;
          model.f_102818_ = 0F;

          // The angles are written once here, before the m_102872_ calls, and again in the branch
          // after them.
          rightModel.f_104203_ = 0F;
          rightModel.f_104204_ = -0.47F;
          rightModel.f_104205_ = -0.37F;

          leftModel.f_104203_ = 0F;
          leftModel.f_104204_ = -0.47F;
          leftModel.f_104205_ = -0.37F;

          ((PlayerModel) this.f_115290_).m_102872_(this.equipmentLayer.skinModel);
          ((PlayerModel) this.f_115290_).m_102872_(this.equipmentLayer.renderState);

          // Whichever branch runs, both parts end with angles 0, -0.47, -0.37 and with f_104200_
          // 5, f_104201_ 2, f_104202_ 0. These writes come after the m_102872_ calls, so they are
          // the values in place when the parts are drawn.
          if (rifle) {
               rightModel.f_104203_ = 0F;
               rightModel.f_104204_ = -0.47F;
               rightModel.f_104205_ = -0.37F;

               leftModel.f_104203_ = 0F;
               leftModel.f_104204_ = -0.47F;
               leftModel.f_104205_ = -0.37F;

               rightModel.f_104201_ = 2F;
               rightModel.f_104200_ = 5F;
               rightModel.f_104202_ = 0F;
               leftModel.f_104201_ = 2F;
               leftModel.f_104200_ = 5F;
               leftModel.f_104202_ = 0F;
          } else {
               rightModel.f_104203_ = 0F;
               rightModel.f_104204_ = -0.47F;
               rightModel.f_104205_ = -0.37F;

               leftModel.f_104203_ = 0F;
               leftModel.f_104204_ = -0.47F;
               leftModel.f_104205_ = -0.37F;

               rightModel.f_104201_ = 2F;
               rightModel.f_104200_ = 5F;
               rightModel.f_104202_ = 0F;
               leftModel.f_104201_ = 2F;
               leftModel.f_104200_ = 5F;
               leftModel.f_104202_ = 0F;
          }

          // First pass uses the player's own texture and is drawn whether or not a match exists.
          VertexConsumer vertexConsumer = buffer.m_6299_(RenderType.m_110473_(player.m_108560_()));
          rightModel.m_104301_(stack, vertexConsumer, packedLight, OverlayTexture.f_118083_);
          leftModel.m_104301_(stack, vertexConsumer, packedLight, OverlayTexture.f_118083_);

          if (match != null) {
               String clazz = match.getPlayerTag(player.m_6302_()).getString(Gamemode.classKey);
               // getSkin checks the m_6302_ string against this list of all player names from the
               // gamemode.
               ObjectList<String> nations = match.getGamemode().getAllPlayerNames();

               // A null class falls back to "rifleman"; otherwise the class is lowercased and
               // spaces become underscores, e.g. "Machine Gunner" becomes "machine_gunner".
               VertexConsumer vertexConsumer2 = buffer.m_6299_(RenderType.m_110473_(PlayerSkinRenderer.getSkin(player, match, clazz == null ? "rifleman" : clazz.toLowerCase(Locale.ROOT).replace(" ", "_"), nations)));
               // Second pass draws the same posed parts over the first pass, using a consumer
               // built from the skin getSkin returned.
               if (rifle) {
                    rightModel.m_104301_(stack, vertexConsumer2, packedLight, OverlayTexture.f_118083_);
                    leftModel.m_104301_(stack, vertexConsumer2, packedLight, OverlayTexture.f_118083_);
               } else {
                    rightModel.m_104301_(stack, vertexConsumer2, packedLight, OverlayTexture.f_118083_);
                    leftModel.m_104301_(stack, vertexConsumer2, packedLight, OverlayTexture.f_118083_);
               }
          }

     }
}
