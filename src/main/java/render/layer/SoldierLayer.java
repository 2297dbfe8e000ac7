package render.layer;

import app.gamemode.GameManager;
import app.gamemode.Match;
import app.model.backpack.BackpackModel;
import app.model.mob.EntityModelBase;
import bf.bot.Bot;
import bf.mob.SoldierRenderer;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Locale;

import javax.annotation.Nonnull;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Dresses a bot in a match: its class uniform of its team's nation over the body, and the
 * nation's backpack. Outside a match, or on a team with no nation, the bot keeps its plain skin.
 */
@OnlyIn(Dist.CLIENT)
public class SoldierLayer extends EntityLayer {

    /**
     * The backpack's mesh, BackpackModel.createBackpackMesh; PlayerSkinLayer bakes its backpack
     * from it too.
     */
    public static ModelLayerLocation backpackLayer = new ModelLayerLocation(SoldaFen.resourceLocation("backpack"), "main");

    private final BackpackModel<Bot> backpackModel;

    public SoldierLayer(SoldierRenderer renderer, EntityRendererProvider.Context context) {
        super(renderer);
        this.backpackModel = new BackpackModel<>(context.m_174023_(backpackLayer));
    }

    @Override
    public void renderEntity(@Nonnull PoseStack poseStack, @Nonnull MultiBufferSource multiBufferSource, int packedLight, @Nonnull Bot entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        Match<?, ?, ?> match = GameManager.getInstance().getClientGame();
        if (match == null) {
            return;
        }

        // The parent model is already posed for this bot; the uniform is drawn on it.
        EntityModelBase model = this.m_117386_();
        String botClass = entity.getBotClass() == null ? "rifleman" : entity.getBotClass();
        ResourceLocation uniform = entity.getSkinTexture(match, botClass.toLowerCase(Locale.ROOT).replace(" ", "_"));
        if (uniform != null) {
            this.renderTexturedModel(poseStack, multiBufferSource, packedLight, model, uniform);
        }

        ResourceLocation backpack = entity.getSkinTexture(match, "backpack");
        if (backpack != null) {
            this.backpackModel.crouching = model.f_102817_;
            this.backpackModel.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            this.renderTexturedModel(poseStack, multiBufferSource, packedLight, this.backpackModel, backpack);
        }
    }

    private void renderTexturedModel(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, EntityModel<Bot> model, ResourceLocation texture) {
        poseStack.m_85836_();
        model.m_7695_(poseStack, multiBufferSource.m_6299_(RenderType.m_110473_(texture)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }
}
