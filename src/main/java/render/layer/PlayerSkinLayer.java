package render.layer;

import bf.armory.CoinStack;
import bf.armory.NationItem;
import app.model.backpack.BackpackModel;
import bf.fake.FakePlayer;
import app.gamemode.GameManager;
import app.gamemode.Gamemode;
import app.gamemode.Match;
import app.gamemode.Team2;
import app.armory.InspectScreen;
import app.loadout.LoadoutSlot;
import app.loadout.SkinSelectScreen;
import app.lobby.PlayerStats;
import game.map.MapMode;
import app.point.ClassDefinition;
import bf.playermodel.HeldItemPlayerModel;
import app.model.pose.PoseCopier;
import soldafen.client.skin.PlayerSkinRenderer;
import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerData;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Custom layer to render our skins for the player
 */
public final class PlayerSkinLayer extends PlayerOverlayLayer {

    /**
     * skinModel and rankModel use the same geometry and slim flag but are separate instances, so
     * each is posed and drawn on its own.
     */
    public PlayerModel<AbstractClientPlayer> skinModel;
    public PlayerModel<AbstractClientPlayer> rankModel;
    public BackpackModel<AbstractClientPlayer> backpackModel;

    /**
     * Supplies the pose copied into the models and the render type used for every texture in
     * renderTexturedModel.
     */
    public HeldItemPlayerModel renderState;

    public PlayerSkinLayer(EntityRendererProvider.Context renderManagerIn, RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> rendererIn, HeldItemPlayerModel p, boolean slim) {
        super(rendererIn);
        this.skinModel = new PlayerModel<>(renderManagerIn.m_174023_(ModelLayers.f_171162_), slim);
        this.rankModel = new PlayerModel<>(renderManagerIn.m_174023_(ModelLayers.f_171162_), slim);
        this.backpackModel = new BackpackModel<>(renderManagerIn.m_174023_(SoldierLayer.backpackLayer));
        this.renderState = p;
    }

    @Override
    public void renderPlayer(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer abstractClientPlayer, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // prepare matrix
        matrixStackIn.m_85836_();

        // get active minecraft instance
        Minecraft minecraft = Minecraft.m_91087_();

        // get active match, player data, and player stats
        Match match = GameManager.getInstance().getClientGame();
        PlayerData playerData = PlayerDataCache.getPlayerData(abstractClientPlayer);
        PlayerStats playerStats = PlayerDataCache.getCloudData(abstractClientPlayer.m_6302_());

        // define player class here
        String playerClass = null;

        // if not null...
        if (match != null) {
            // get the player's selected class
            playerClass = match.getPlayerTag(abstractClientPlayer.m_6302_()).getString(Gamemode.classKey);
        }

        // Players failing m_6084_ or marked hidden get no skin layer, but FakePlayer instances
        // never take this exit. The pop before return keeps the stack balanced.
        if ((!abstractClientPlayer.m_6084_() || playerData.isInVehicle()) && !(abstractClientPlayer instanceof FakePlayer)) {
            matrixStackIn.m_85849_();
            return;
        }

        // define a few locations
        ResourceLocation classLocation = null;
        ResourceLocation backpackLocation = null;
        ResourceLocation rankLocation = null;

        // re-setup our models
        this.m_117386_().m_102872_(this.skinModel);
        this.m_117386_().m_102872_(this.rankModel);

        this.skinModel.m_6839_(abstractClientPlayer, limbSwing, limbSwingAmount, partialTicks);
        this.skinModel.m_6973_(abstractClientPlayer, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        this.rankModel.m_6839_(abstractClientPlayer, limbSwing, limbSwingAmount, partialTicks);
        this.rankModel.m_6973_(abstractClientPlayer, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // copy pose
        PoseCopier.copyPose(this.skinModel, this.renderState);
        PoseCopier.copyPose(this.rankModel, this.renderState);

        // visible the skin model
        this.skinModel.f_102809_.f_104207_ = true; // hat

        // visible the rank model
        this.rankModel.f_102809_.f_104207_ = true; // hat

        // setup our backpack model
        this.backpackModel.crouching = this.skinModel.f_102817_;
        // Only the entity and the crouch flag copied above feed this, because every other argument
        // is zero.
        this.backpackModel.setupAnim(abstractClientPlayer, 0f, 0f, 0f, 0f, 0f);

        // if we are in a match...
        if (match != null) {
            // get the skin list from our active match, this will assist in holding all of our skins
            ObjectList skins = match.getGamemode().getAllPlayerNames();

            // define our full class name inside of our loadout
            if (playerClass == null) {
                // Used when the match has no class stored for this player.
                playerClass = "rifleman";
            }

            // get class skin
            classLocation = PlayerSkinRenderer.getSkin(abstractClientPlayer, match, playerClass.toLowerCase(Locale.ROOT).replace(" ", "_"), skins);

            // get skin backpack
            backpackLocation = PlayerSkinRenderer.getSkin(abstractClientPlayer, match, "backpack", skins);
        }

        // render our skin based on our current screen
        if (minecraft.f_91080_ instanceof SkinSelectScreen skinSelectScreen) {
            // is the player a fake player?
            if (abstractClientPlayer instanceof FakePlayer) {
                // get the active loadout slot
                LoadoutSlot activeSlot = skinSelectScreen.getActiveSlot();

                // null check
                if (match != null) {
                    // get the team of the player, this will assist in obtaining the nation information
                    Team2 team = match.getGamemode().getPlayerTeam(abstractClientPlayer);

                    // team check
                    if (activeSlot != null && team != null) {
                        // get active loadout item
                        ClassDefinition cls = activeSlot.getItem();

                        if (cls != null) {
                            // get the nation from the team
                            MapMode nation = team.isAllies() ? match.getAllies() : match.getAxis();

                            // class name used in the texture path
                            String inspectedPlayerClass = cls.getName().toLowerCase(Locale.ROOT).replace(" ", "_");

                            // obtain the class skin
                            classLocation = SoldaFen.resourceLocation("textures/skins/game/nations/" + nation.nation.getId() + "/" + nation.skinSet + "/" + inspectedPlayerClass + ".png");
                        }
                    }
                }
            }
        } else if (minecraft.f_91080_ instanceof InspectScreen inspectScreen) {
            // An inspected NationItem always shows the rifleman texture for its nation and
            // lower-cased variant, whatever the player's class.
            CoinStack inspected = inspectScreen.getEntry();
            Object item = inspected.getItem();

            // is the item a NationItem
            if (item instanceof NationItem nationItem) {
                // obtain the class skin
                classLocation = SoldaFen.resourceLocation("textures/skins/game/nations/" + nationItem.getNation().getId() + "/" + inspected.getVariant().toLowerCase(Locale.ROOT) + "/rifleman.png");
            }
        }

        {
            // get rank exp
            int exp = playerStats.getExp();

            // only a non-negative exp has a rank
            if (exp >= 0) {
                // define rank from exp
                PlayerRank rank = PlayerRank.getRankFromEXP(exp);

                // define rank location if exists
                rankLocation = SoldaFen.resourceLocation("textures/skins/ranks/skin_" + rank.getTexture() + ".png");
            }
        }

        // Last fallback. Only the coin stack's NationItem can set the class skin here, again as
        // rifleman.
        if (classLocation == null) {
            CoinStack stack = playerStats.getCoinStack();
            if (stack != null) {
                Object item = stack.getItem();

                if (item instanceof NationItem nationItem) {
                    classLocation = SoldaFen.resourceLocation("textures/skins/game/nations/" + nationItem.getNation().getId() + "/"
                            + stack.getVariant().toLowerCase(Locale.ROOT) + "/rifleman.png");
                }
            }
        }

        // hide parts of the render state model
        this.renderState.f_103374_.f_104207_ = false;
        // These renderState parts are hidden on every call and never shown again in this method.
        this.renderState.f_103375_.f_104207_ = false;
        this.renderState.f_103377_.f_104207_ = false;
        this.renderState.f_103376_.f_104207_ = false;
        this.renderState.f_103378_.f_104207_ = false;

        // render class skin
        if (classLocation != null) {
            // Drawn first, so the backpack and rank textures that follow are drawn after it.
            this.renderTexturedModel(matrixStackIn, bufferIn, packedLightIn, this.skinModel, classLocation);
        }

        // render backpack
        if (match == null || match.getHud().isPlayerEligible(abstractClientPlayer)) {
            // backpackLocation is only set inside a match, so no backpack is drawn when match is
            // null.
            if (backpackLocation != null) {
                this.renderTexturedModel(matrixStackIn, bufferIn, packedLightIn, this.backpackModel, backpackLocation);
            }
        }

        // render rank
        if (rankLocation != null) {
            // Skipped when exp is negative, because no rank texture is chosen then.
            this.renderTexturedModel(matrixStackIn, bufferIn, packedLightIn, this.rankModel, rankLocation);
        }

        // Matches the m_85836_ at the top, balancing the stack on the normal exit.
        matrixStackIn.m_85849_();
    }

    /**
     * Each draw gets its own m_85836_/m_85849_ pair, so no draw leaves the stack changed for the
     * next one.
     */
    private void renderTexturedModel(PoseStack stack, MultiBufferSource bufferSource, int light, EntityModel<AbstractClientPlayer> entityModel, ResourceLocation texture) {
        stack.m_85836_();

        // render our skin
        entityModel.m_7695_(stack, ItemRenderer.m_115211_(bufferSource, this.renderState.m_103119_(texture), false, false), light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1);

        stack.m_85849_();
    }

    /**
     * Same forwarding as the parent, so all drawing stays in renderPlayer.
     */
    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, AbstractClientPlayer entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        this.renderPlayer(matrixStackIn, bufferIn, packedLightIn, entityLivingBaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }
}
