/*
 * Shows a credits sequence one CreditEntry at a time, always the entry at the head of the entries
 * list, and then moves on to the WinScreen. The tick method advances only that first entry and
 * removes it once its tick returns false, so entries appear in list order, each for its own tick
 * count. Rendering uses the same entry's alpha for a fade overlay, a vertical slide and an
 * underline that grows as alpha falls. On the first tick after the list empties, the screen opens
 * a WinScreen whose callback opens the LobbyMenu.
 */
package bf.credits;

import bf.menu.LobbyMenu;
import bf.render.DrawUtil;
import bf.render.ScissorUtil;

import com.cyvovia.soldafen.SoldaFen;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.chat.NarratorChatListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.WinScreen;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public final class CreditsScreen extends Screen {

    /**
     * Shared style for the role text drawn under each name.
     */
    private static final Style nameStyle;

    /**
     * Underline texture drawn beneath the role text, stretched to a width tied to the entry's
     * fade.
     */
    private static final ResourceLocation lineTexture;

    /**
     * Kept as a field because the voice entry in the constructor uses it, while every other entry
     * gets its UUID inline.
     */
    private static final UUID voiceUuid;

    static {
        nameStyle = Style.f_131099_.m_131148_(TextColor.m_131266_(7633224));
        lineTexture = SoldaFen.resourceLocation("textures/gui/credits/line.png");
        voiceUuid = UUID.fromString("00000000-0000-4000-8000-000000000018");
    }

    /**
     * Entries still to show. Index 0 is the one on screen and tick removes from the front, so the
     * order of the adds below is the display order. The list is public and mutable, so any change
     * to it changes the sequence directly.
     */
    public ArrayList<CreditEntry> entries;

    /**
     * Each entry gets a UUID, which render passes to the skin lookup for the head, and a
     * translation key as its title, which I18n resolves at draw time.
     */
    public CreditsScreen() {
        super(NarratorChatListener.f_93310_);
        this.entries = new ArrayList<CreditEntry>();
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000001"), "DevLead", "bf.screen.credits.role.dev.lead.founder"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000002"), "DevTwo", "bf.screen.credits.role.dev"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000003"), "DevThree", "bf.screen.credits.role.dev"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000004"), "SkinArtist", "bf.screen.credits.role.artist.skins"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000005"), "GraphicsArtist", "bf.screen.credits.role.artist.graphics"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000006"), "MapperOne", "bf.screen.credits.role.map.designer"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000007"), "MapperTwo", "bf.screen.credits.role.map.designer"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000008"), "MapperThree", "bf.screen.credits.role.map.designer"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000009"), "MapperFour", "bf.screen.credits.role.map.designer"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000010"), "MapperFive", "bf.screen.credits.role.map.designer"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000011"), "MapperModeler", "bf.screen.credits.role.map.designer.modeler"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000012"), "ModelerOne", "bf.screen.credits.role.modeler"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000013"), "ModelerTwo", "bf.screen.credits.role.modeler"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000014"), "ModelerThree", "bf.screen.credits.role.modeler"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000015"), "ModelerFour", "bf.screen.credits.role.modeler"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000016"), "ModelerFive", "bf.screen.credits.role.modeler"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000017"), "ModelerSix", "bf.screen.credits.role.modeler"));
        this.entries.add(new CreditEntry(CreditsScreen.voiceUuid, "VoiceCast", "bf.screen.credits.role.voice"));
        this.entries.add(new CreditEntry(UUID.fromString("00000000-0000-4000-8000-000000000019"), "ThanksPlayer", "bf.screen.credits.role.special.thanks"));
    }

    @Override
    public void m_96624_() {
        super.m_96624_();
        // Only the head entry ticks. The next entry starts counting, and narrating on its tick
        // zero, only after the previous one has been removed.
        if (!this.entries.isEmpty()) {
            if (!this.entries.get(0).tick(this.f_96541_)) {
                this.entries.remove(0);
            }
        } else {
            // Reached once all entries are gone. The WinScreen's callback goes on to the lobby
            // menu rather than back to this screen.
            this.f_96541_.m_91152_(new WinScreen(false, () -> this.f_96541_.m_91152_(new LobbyMenu())));
        }
    }

    @Override
    public void m_6305_(final PoseStack stack, final int mouseX, final int mouseY, final float partialTick) {
        super.m_6305_(stack, mouseX, mouseY, partialTick);
        // The full-screen fill is drawn after super, so it covers whatever super rendered and
        // gives the credits a solid backdrop.
        DrawUtil.fillRect(stack, 0.0, 0.0, this.f_96543_, this.f_96544_, -16777216);
        final int center = this.f_96543_ / 2;
        // Anchor 20 px above the vertical centre. The head, name, role and underline are all
        // offset from it.
        final int startY = this.f_96544_ / 2 - 20;
        if (!this.entries.isEmpty()) {
            final CreditEntry creditEntry = this.entries.get(0);
            final String title = I18n.m_118938_(creditEntry.getTitle(), new Object[0]);
            final UUID uuid = creditEntry.getUuid();
            stack.m_85836_();
            // Shifts the entry down by 15 times alpha, up to 15 px. As alpha falls from 1 toward 0
            // the entry rises into place, and it sinks again when alpha climbs back after tick
            // 135. The matching pop comes at the end of this block.
            stack.m_85837_(0.0, 15.0f * creditEntry.getAlpha(), 0.0);
            if (uuid != null) {
                final int topMargin = 40;
                final int headSize = 80;
                final int playerStartY = startY - topMargin;
                // Vertically centred band. For example, with a height of 240, startY is 100,
                // playerStartY is 60 and scissorHeight is 120, so the head shows only between y 60
                // and y 180.
                final int scissorHeight = this.f_96544_ - playerStartY * 2;
                ScissorUtil.enableScissor(this.f_96541_, 0, playerStartY, this.f_96543_, scissorHeight);
                // The head is placed relative to startY plus headSize, and the scissor clips any
                // part that reaches outside the band.
                DrawUtil.drawPlayerHead(stack, this.f_96541_, center, startY + headSize, 64, 35.0f, 0, DrawUtil.getSkinTexture(this.f_96541_, uuid, creditEntry.getName()));
                ScissorUtil.disableScissor();
                final int bottomRectHeight = 70;
                // Gradient over the band's bottom 70 px, which is y 110 to 180 in the example
                // above. It ends in the same colour value as the backdrop, so the clipped head
                // blends into it.
                DrawUtil.fillGradient(stack, 0.0, playerStartY + scissorHeight - (double) bottomRectHeight, this.f_96543_, bottomRectHeight, 0, -16777216);
            }
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TextComponent(creditEntry.getName()).m_130940_(ChatFormatting.WHITE), center, startY + 40);
            // The role line sits 13 px below the name line and uses the shared role style.
            DrawUtil.drawCenteredText(this.f_96541_, stack, new TextComponent(title).m_6270_(CreditsScreen.nameStyle), center, startY + 53);
            stack.m_85836_();
            stack.m_85837_(0.0, -10.0f * creditEntry.getAlpha(), 0.0);
            stack.m_85849_();
            final int titleWidth = this.f_96541_.f_91062_.m_92895_(title);
            // Underline width is titleWidth times (1 - alpha). For example, a 100 px title gives a
            // 0 px line at alpha 1 and a 100 px line at alpha 0.
            DrawUtil.drawTexture(stack, center, startY + 50, CreditsScreen.lineTexture, titleWidth * (1.0f - creditEntry.getAlpha()), 1.0);
            // Overlay drawn last with the entry's alpha, so it covers everything above. At alpha 1
            // the entry is hidden, and at alpha 0 it is fully visible.
            DrawUtil.fillRect(stack, 0.0, 0.0, this.f_96543_, this.f_96544_, -16777216, creditEntry.getAlpha());
            stack.m_85849_();
        }
        // Drawn outside the entry check at half scale, 10 px above the bottom, so it still shows
        // on a frame where the list is empty.
        DrawUtil.drawScaledText(this.f_96541_, stack, new TranslatableComponent("bf.rankup.subtitle"), center, this.f_96544_ - 10, 2013265919, 0.5f);
    }
}
