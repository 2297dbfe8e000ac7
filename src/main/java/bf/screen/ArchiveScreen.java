/*
 * Shows one archive, picked by archiveId, as a scrollable list of entries read through
 * ArchiveReader, with an image whose path is built from the same id. initHudElements adds a Return
 * button that switches back to wrappedScreen. postInit builds the list after super.postInit has
 * run. renderBackground scales the dimming, backdrops and image by fadeProgress, so they fade in
 * together.
 */
package bf.screen;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import background.Textures;
import bf.gui.ActionButton;
import bf.render.DrawUtil;
import app.util.ArchiveReader;
import gui.screen.ScrollPanel;
import gui.screen.VerticalScrollPanel;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TranslatableComponent;

public final class ArchiveScreen extends WrappedScreen {

    private final String archiveId;

    private ScrollPanel archiveList;

    public ArchiveScreen(Screen screen, String archiveId) {
        super(screen, new TranslatableComponent("bf.screen.archive"));
        this.archiveId = archiveId;
    }
    
    @Override
    public void m_7856_() {
        // Only delegates to the superclass; the layout is built in initHudElements and postInit.
        super.m_7856_();
    }

    @Override
    public void initHudElements() {
        int screenMidWidth = this.f_96543_ / 2;
        int screenMidHeight = this.f_96544_ / 2;

        int returnWidth = 120;
        int returnHeight = 15;
        
        int listWidth = 250;
        int globalOffset = 82;

        // Centered button 120 wide: its left edge is midX - 60 and its top is midY + 87, just
        // below the list, which spans midY to midY + 82.
        this.m_142416_(new ActionButton(screenMidWidth - returnWidth / 2, screenMidHeight + globalOffset + 5, 
            returnWidth, returnHeight, "Return", (b) -> {
            this.getMinecraft().m_91152_(this.wrappedScreen);
        }));
    }

    @Override
    public void postInit() {
        super.postInit();

        int screenMidWidth = this.f_96543_ / 2;
        int screenMidHeight = this.f_96544_ / 2;

        int listWidth = 250;
        int listHeight = 82;

        // The archive is read again each time postInit runs, so a rebuilt screen picks up the
        // current contents.
        List archiveEntries = ArchiveReader.readArchive(this.archiveId);

        // The list is centered horizontally (left edge at midX - 125) and its top sits at the
        // vertical center.
        this.archiveList = new VerticalScrollPanel(screenMidWidth - listWidth / 2, screenMidHeight, listWidth, listHeight, this);
        this.archiveList.setLines(archiveEntries);
        
        this.addChild(this.archiveList);
    }

    @Override
    public void renderBackground(PoseStack poseStack, int posX, int posY, float delta) {
        super.renderBackground(poseStack, posX, posY, delta);
        int screenMidWidth = this.f_96543_ / 2;
        int screenMidHeight = this.f_96544_ / 2;
        float time = DrawUtil.getTime();
        // Pulse factor: sin stays within -1..1, so size moves between 0.95 and 1.05.
        float size = 1.0f + (float) (Math.sin(time / 40) / 20);

        float textureWidth = 180f;
        float textureHeight = 75f;
        
        float textureNudgeScale = 0.7f;

        // Black overlay whose alpha goes from 0 to 0.4 as fadeProgress goes from 0 to 1.
        DrawUtil.fillRect(poseStack, 0.0D, 0.0D, this.f_96543_, this.f_96544_, 0xFF000000, 0.4f * this.fadeProgress);

        DrawUtil.drawCenteredTexture(poseStack, screenMidWidth, screenMidHeight, Textures.BACKDROP, 350, 350, this.fadeProgress);
        DrawUtil.drawCenteredTexture(poseStack, screenMidWidth, screenMidHeight - 55, Textures.BACKDROP, 550, 250, this.fadeProgress);
        // Each archiveId needs a matching archive_<id>.png. The base size is 126 x 52.5, and with
        // fadeProgress 1 and size 1 the scale is 0.7 + 0.3 + 0.5 = 1.5.
        DrawUtil.drawScaledTexture(poseStack, screenMidWidth, screenMidHeight - 55, 
            SoldaFen.resourceLocation("textures/gui/archives/archive_" + this.archiveId + ".png"), 
            textureWidth * textureNudgeScale, textureHeight * textureNudgeScale, 0.7f + 0.3f * this.fadeProgress + 0.5f * size, this.fadeProgress);
    }
}
