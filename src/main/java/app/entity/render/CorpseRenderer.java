/*
 * Draws a CorpseEntity as a player body lying down, with the player's skin. renderCorpse first
 * bobs and tilts the corpse in water, then hides gibbed parts and runs the inherited render. It
 * then lays the body down and poses one of two HeldItemPlayerModel instances, slim or wide, which
 * isSlimModel chooses for each corpse. A PlayerSkinLayer for that choice is built on first use and
 * cached; it takes the model's pose and draws its own models over the body unless the corpse is on
 * fire. Every corpse shares the two models, so the part flags changed during a render are set back
 * at the end.
 */
package app.entity.render;

import soldafen.entity.monkey.CorpseEntity;

import bf.playermodel.HeldItemPlayerModel;

import bf.render.DrawUtil;

import app.model.pose.PoseCopier;

import render.layer.PlayerSkinLayer;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Quaternion;
import com.mojang.math.Vector3f;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;

public final class CorpseRenderer extends EntityRenderer<CorpseEntity> {

   /**
    * Replaces the skin texture whenever the corpse is on fire; in that case the skin layer pass is
    * skipped as well.
    */
   private static final ResourceLocation BURNED_TEXTURE = SoldaFen.resourceLocation("textures/models/entities/corpse/burned.png");
   /**
    * Built from the same model layer as slimModel, differing only in the boolean passed at
    * construction. Every corpse shares it, so its part state has to be restored after each render.
    */
   private final HeldItemPlayerModel wideModel;
   private final HeldItemPlayerModel slimModel;
   /**
    * Kept so renderCorpse can build PlayerSkinLayer instances lazily.
    */
   private final EntityRendererProvider.Context context;
   /**
    * The skin layers for wide (0) and slim (1) corpses, each built on its first render.
    */
   private final PlayerSkinLayer[] corpseLayers = new PlayerSkinLayer[2];

   /**
    * Both models take their parts from ModelLayers.f_171162_, and f_102610_ is cleared once here;
    * renderCorpse never sets it again.
    */
   public CorpseRenderer(EntityRendererProvider.Context renderManagerIn) {
      super(renderManagerIn);
      this.context = renderManagerIn;
      this.wideModel = new HeldItemPlayerModel(renderManagerIn.m_174023_(ModelLayers.f_171162_), false);
      this.slimModel = new HeldItemPlayerModel(renderManagerIn.m_174023_(ModelLayers.f_171162_), true);
      this.wideModel.f_102610_ = false;
      this.slimModel.f_102610_ = false;
   }

   public void renderCorpse(@Nonnull CorpseEntity corpse, float entityYaw, float partialTick, @Nonnull PoseStack stack, @Nonnull MultiBufferSource source, int packedLight) {
      // Floating motion while the corpse is in water
      if (Minecraft.m_91405_() && corpse.m_20069_()) {
         int age = corpse.m_142049_();
         // Adding the corpse's m_142049_ to the shared clock shifts its phase, so corpses with
         // different values don't bob in step.
         float tFactor = DrawUtil.getTime() + age;
         float x120 = (float) (Math.sin((double) (tFactor / 120.0F)) / 20.0);
         float x140 = (float) Math.sin((double) (tFactor / 140.0F));
         float x160 = (float) Math.sin((double) (tFactor / 160.0F));
         // x120 is sin(t/120)/20, which lies in -0.05 to 0.05, so yOffset stays between 0.05 and
         // 0.35: at a sine of 1, 0.2 + 3 * 0.05 = 0.35.
         double yOffset = 0.2 + 3.0F * x120;
         stack.m_85837_(0.0D, yOffset, 0.0D);
         // x160 and x140 lie in -1 to 1, so the two tilts swing between -35 and 35, and between
         // -15 and 15.
         stack.m_85845_(new Quaternion(Vector3f.f_122225_.m_122240_(35.0F * x160)));
         stack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(15.0F * x140)));
      }

      // Each showPart flag is stored inverted, so a set flag turns its part off: 1 and 2 are the
      // left and right arm, 3 and 4 the left and right leg, 5 the head. Both models get the same
      // values, so a later slim or wide choice sees the same gibbing.
      if (corpse.gibbed) {
         this.wideModel.f_102813_.f_104207_ = !corpse.showPart4;
         this.wideModel.f_102814_.f_104207_ = !corpse.showPart3;
         this.wideModel.f_102811_.f_104207_ = !corpse.showPart2;
         this.wideModel.f_102812_.f_104207_ = !corpse.showPart1;
         this.wideModel.f_102808_.f_104207_ = !corpse.showPart5;

         this.slimModel.f_102813_.f_104207_ = !corpse.showPart4;
         this.slimModel.f_102814_.f_104207_ = !corpse.showPart3;
         this.slimModel.f_102811_.f_104207_ = !corpse.showPart2;
         this.slimModel.f_102812_.f_104207_ = !corpse.showPart1;
         this.slimModel.f_102808_.f_104207_ = !corpse.showPart5;
      }

      // The four limb partners (f_103374_ to f_103377_) get f_104207_ = false for this render
      // whether or not the corpse is gibbed; the closing loop sets them back to true.
      this.wideModel.f_103374_.f_104207_ = false;
      this.wideModel.f_103375_.f_104207_ = false;
      this.wideModel.f_103376_.f_104207_ = false;
      this.wideModel.f_103377_.f_104207_ = false;
      this.slimModel.f_103374_.f_104207_ = false;
      this.slimModel.f_103375_.f_104207_ = false;
      this.slimModel.f_103376_.f_104207_ = false;
      this.slimModel.f_103377_.f_104207_ = false;
      // The inherited render is bracketed by m_85836_ and m_85849_, like the body-pose block
      // below, so its stack changes don't reach the body pose.
      stack.m_85836_();
      super.m_7392_(corpse, entityYaw, partialTick, stack, source, packedLight);
      stack.m_85849_();
      Minecraft mc = Minecraft.m_91087_();
      // This PlayerRenderer only supplies the parent and the model for a new PlayerSkinLayer; the
      // cast throws ClassCastException if the dispatcher returns another renderer type for
      // mc.f_91074_.
      PlayerRenderer renderHome = (PlayerRenderer) mc.m_91290_().m_114382_(mc.f_91074_);
      ResourceLocation texture = corpse.isOnFire() ? BURNED_TEXTURE : this.getTexture(corpse);
      boolean slim = this.isSlimModel(corpse.getCorpseId(), mc);
      boolean persistent = corpse.isPersistent();
      // Index 1 is slim and 0 is wide. Once built, a layer is reused for every later corpse of
      // that kind.
      PlayerSkinLayer corpseLayer = this.corpseLayers[slim ? 1 : 0];
      if (corpseLayer == null) {
         corpseLayer = this.corpseLayers[slim ? 1 : 0] = new PlayerSkinLayer(this.context, (RenderLayerParent) renderHome, (HeldItemPlayerModel) renderHome.m_7200_(), slim);
      }

      // bodyRot is 45 times the gap between f_19791_ and m_20186_(), negated for persistent
      // corpses. A gap of 0.1 gives 4.5, or -4.5 when persistent, and no gap gives 0. It is added
      // to all four limb angles below.
      float bodyRot = (float) ((persistent ? -45 : 45) * (corpse.f_19791_ - corpse.m_20186_()));
      stack.m_85836_();
      // The z offset and the 90 turn about f_122223_ both flip sign with persistent, so the two
      // kinds lie facing opposite ways. The yaw that follows adds 5 * swayX to m_146908_().
      stack.m_85837_(0.0D, 0.12D, persistent ? 0.4D : -0.4D);
      stack.m_85845_(new Quaternion(Vector3f.f_122223_.m_122240_(persistent ? -90.0F : 90.0F)));
      stack.m_85845_(new Quaternion(Vector3f.f_122227_.m_122240_(corpse.m_146908_() + 5.0F * corpse.swayX)));
      ModelPart part;
      // Both branches write the same values, each to its own model. Each limb and its f_10337x
      // partner get every angle together, as do the head and f_102809_. For example, head
      // f_104204_ = -0.25 + 0.3 * swayYaw, so swayYaw 1 gives 0.05. A non-persistent limb with
      // bodyRot 4.5 gets f_104203_ = 0.1 + 4.5 = 4.6.
      if (slim) {
         part = this.slimModel.f_102808_;
         this.slimModel.f_102809_.f_104203_ = -0.15F;
         part.f_104203_ = -0.15F;
         this.slimModel.f_102808_.f_104204_ = this.slimModel.f_102809_.f_104204_ = -0.25F + 0.3F * corpse.swayYaw;
         part = this.slimModel.f_102808_;
         this.slimModel.f_102809_.f_104205_ = -0.25F;
         part.f_104205_ = -0.25F;
         this.slimModel.f_102812_.f_104203_ = this.slimModel.f_103374_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.slimModel.f_102812_;
         this.slimModel.f_103374_.f_104204_ = -0.25F;
         part.f_104204_ = -0.25F;
         this.slimModel.f_102812_.f_104205_ = this.slimModel.f_103374_.f_104205_ = -0.25F + -0.7F * corpse.swayX;
         this.slimModel.f_102814_.f_104203_ = this.slimModel.f_103376_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.slimModel.f_102814_;
         this.slimModel.f_103376_.f_104204_ = -0.25F;
         part.f_104204_ = -0.25F;
         this.slimModel.f_102814_.f_104205_ = this.slimModel.f_103376_.f_104205_ = -0.25F + -0.3F * corpse.swayZ;
         this.slimModel.f_102811_.f_104203_ = this.slimModel.f_103375_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.slimModel.f_102811_;
         this.slimModel.f_103375_.f_104204_ = 0.25F;
         part.f_104204_ = 0.25F;
         this.slimModel.f_102811_.f_104205_ = this.slimModel.f_103375_.f_104205_ = 0.25F + 0.7F * corpse.swayY;
         this.slimModel.f_102813_.f_104203_ = this.slimModel.f_103377_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.slimModel.f_102813_;
         this.slimModel.f_103377_.f_104204_ = 0.25F;
         part.f_104204_ = 0.25F;
         this.slimModel.f_102813_.f_104205_ = this.slimModel.f_103377_.f_104205_ = 0.25F + 0.3F * corpse.swayTilt;
         // The layer's models take the model's state only after every angle above is written, so
         // they match the body drawn next.
         this.slimModel.m_102872_(corpseLayer.rankModel);
         this.slimModel.m_102872_(corpseLayer.skinModel);
         this.slimModel.m_102872_(corpseLayer.renderState);
         this.slimModel.m_102624_(corpseLayer.backpackModel);
         PoseCopier.copyPose(corpseLayer.renderState, this.slimModel);
         PoseCopier.copyPose(corpseLayer.skinModel, this.slimModel);
         PoseCopier.copyPose(corpseLayer.rankModel, this.slimModel);
         // Draws the body with either the burned texture or the skin from getTexture.
         this.slimModel.m_7695_(stack, source.m_6299_(RenderType.m_110476_(texture)), packedLight, 16777215, 1.0F, 1.0F, 1.0F, 1.0F);
      } else {
         // Same steps as the slim branch, applied to wideModel.
         part = this.wideModel.f_102808_;
         this.wideModel.f_102809_.f_104203_ = -0.15F;
         part.f_104203_ = -0.15F;
         this.wideModel.f_102808_.f_104204_ = this.wideModel.f_102809_.f_104204_ = -0.25F + 0.3F * corpse.swayYaw;
         part = this.wideModel.f_102808_;
         this.wideModel.f_102809_.f_104205_ = -0.25F;
         part.f_104205_ = -0.25F;
         this.wideModel.f_102812_.f_104203_ = this.wideModel.f_103374_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.wideModel.f_102812_;
         this.wideModel.f_103374_.f_104204_ = -0.25F;
         part.f_104204_ = -0.25F;
         this.wideModel.f_102812_.f_104205_ = this.wideModel.f_103374_.f_104205_ = -0.25F + -0.7F * corpse.swayX;
         this.wideModel.f_102814_.f_104203_ = this.wideModel.f_103376_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.wideModel.f_102814_;
         this.wideModel.f_103376_.f_104204_ = -0.25F;
         part.f_104204_ = -0.25F;
         this.wideModel.f_102814_.f_104205_ = this.wideModel.f_103376_.f_104205_ = -0.25F + -0.3F * corpse.swayZ;
         this.wideModel.f_102811_.f_104203_ = this.wideModel.f_103375_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.wideModel.f_102811_;
         this.wideModel.f_103375_.f_104204_ = 0.25F;
         part.f_104204_ = 0.25F;
         this.wideModel.f_102811_.f_104205_ = this.wideModel.f_103375_.f_104205_ = 0.25F + 0.7F * corpse.swayY;
         this.wideModel.f_102813_.f_104203_ = this.wideModel.f_103377_.f_104203_ = (persistent ? -0.1F : 0.1F) + bodyRot;
         part = this.wideModel.f_102813_;
         this.wideModel.f_103377_.f_104204_ = 0.25F;
         part.f_104204_ = 0.25F;
         this.wideModel.f_102813_.f_104205_ = this.wideModel.f_103377_.f_104205_ = 0.25F + 0.3F * corpse.swayTilt;
         this.wideModel.m_102872_(corpseLayer.rankModel);
         this.wideModel.m_102872_(corpseLayer.skinModel);
         this.wideModel.m_102872_(corpseLayer.renderState);
         this.wideModel.m_102624_(corpseLayer.backpackModel);
         PoseCopier.copyPose(corpseLayer.renderState, this.wideModel);
         PoseCopier.copyPose(corpseLayer.skinModel, this.wideModel);
         PoseCopier.copyPose(corpseLayer.rankModel, this.wideModel);
         this.wideModel.m_7695_(stack, source.m_6299_(RenderType.m_110476_(texture)), packedLight, 16777215, 1.0F, 1.0F, 1.0F, 1.0F);
      }

      if (!corpse.isOnFire()) {
         stack.m_85836_();
         // When showPart5 is clear, f_102809_ on all three layer models gets f_104207_ = true. The
         // closing loop doesn't touch these, because it only resets wideModel and slimModel.
         if (!corpse.showPart5) {
            corpseLayer.renderState.f_102809_.f_104207_ = true;
            corpseLayer.skinModel.f_102809_.f_104207_ = true;
            corpseLayer.rankModel.f_102809_.f_104207_ = true;
         }

         // Drawn inside its own bracket, within the body-pose block that is still open, using the
         // player that corpse.getClientPlayer(mc) returns.
         corpseLayer.renderPlayer(stack, source, packedLight, corpse.getClientPlayer(mc), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
         stack.m_85849_();
      }

      // Closes the body-pose block opened just after bodyRot; the water transforms from the start
      // of the method lie outside both blocks.
      stack.m_85849_();
      // Both models' five parts and their partners are set back to true here, so a gibbed
      // corpse leaves nothing hidden for the next one.
      for (HeldItemPlayerModel model : new HeldItemPlayerModel[]{this.wideModel, this.slimModel}) {
         model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = true;
         model.f_102813_.f_104207_ = model.f_103377_.f_104207_ = true;
         model.f_102814_.f_104207_ = model.f_103376_.f_104207_ = true;
         model.f_102811_.f_104207_ = model.f_103375_.f_104207_ = true;
         model.f_102812_.f_104207_ = model.f_103374_.f_104207_ = true;
      }
   }

   /**
    * With no connection the corpse is wide. An id the connection doesn't know falls back to the
    * low bit of uuid.hashCode(), so a given id always gets the same model: a hashCode of 7 gives 7
    * & 1 = 1, slim, and 6 gives wide. A known player is slim only when m_105336_() equals "slim".
    */
   public boolean isSlimModel(UUID uuid, Minecraft mc) {
      ClientPacketListener connection = mc.m_91403_();
      if (connection == null) {
         return false;
      } else {
         PlayerInfo player = connection.m_104949_(uuid);
         if (player == null) {
            return (uuid.hashCode() & 1) == 1;
         } else {
            return player.m_105336_().equals("slim");
         }
      }
   }

   @Nonnull
   public ResourceLocation getTexture(CorpseEntity corpse) {
      // DrawUtil looks the skin up from the corpse's id and name; m_5478_ returns the same value.
      return DrawUtil.getSkinTexture(Minecraft.m_91087_(), corpse.getCorpseId(), corpse.getCorpseName());
   }

   @Nonnull
   @Override
   public ResourceLocation m_5478_(CorpseEntity corpse) {
      return this.getTexture(corpse);
   }

   @Override
   public void m_7392_(@Nonnull CorpseEntity corpse, float entityYaw, float partialTick, @Nonnull PoseStack stack, @Nonnull MultiBufferSource source, int packedLight) {
      this.renderCorpse(corpse, entityYaw, partialTick, stack, source, packedLight);
   }

}
