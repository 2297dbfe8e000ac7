/*
 * Lobby screen that shows recent lobby chat, a chat box whose lines go through a command manager,
 * a settings button, a toggle button and a party panel. Chat history, the searching flag and the
 * fade level are static, so they outlive any one instance and other code can set them. Each draw
 * paints the chat and then a fading full-screen gradient. While the cloud data says bootcamp is
 * not completed and the network connection is up, it also covers the screen with a bootcamp
 * prompt. When searching is set, that prompt adds a searching line with animated dots.
 */
package bf.menu;

import background.Textures;
import app.crosshair.ClientContext;
import app.lobby.ChatMessage;
import app.lobby.PlayerStats;
import bf.command.CommandManager;
import bf.party.PartyPanel;
import bf.party.SettingsButton;
import bf.party.ToggleButton;
import bf.render.DrawUtil;
import bf.render.TextFormatter;
import app.text.TextStyles;

import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public final class LobbyMenu extends MenuScreen {
    private static final ResourceLocation overshadowTexture = SoldaFen.resourceLocation("textures/gui/menu/bootcamp_overshadow.png");
    /**
     * Shared list, seeded with one cloud message by the static block. Only its last five entries
     * are drawn.
     */
    public static ObjectList<ChatMessage> chatMessages = new ObjectArrayList<>();
    private static boolean searching = false;
    /**
     * Alpha of the gradient, starting opaque. The tick method lowers it by 0.02 per tick, so after
     * about 50 ticks it reaches zero or just below. Because it is static, it does not reset when
     * the screen opens again.
     */
    private static float fadeAlpha = 1.0F;
    /**
     * Handles what is typed into the lobby chat: its own commands, and the rest goes to the cloud.
     */
    private static final CommandManager commandManager = new CommandManager();
    private EditBox chatBox;

    public LobbyMenu() {
        super(new TranslatableComponent("bf.screen.menu.lobby"), I18n.m_118938_("bf.menu.button.nav.text.lobby"), "bf.menu.lobby.title", "bf.menu.lobby.description");
        this.navIndex = 0;
    }

    public static boolean isSearching() {
        return searching;
    }

    public static void setSearching(boolean state) {
        searching = state;
    }

    @Override
    public void m_6305_(PoseStack poseStack, int x, int y, float partial) {
        super.m_6305_(poseStack, x, y, partial);
        int mx = this.f_96543_ / 2;
        int my = this.f_96544_ / 2;
        PlayerStats playerStats = PlayerDataCache.getCloudData(this.f_96541_);
        // The last five chat lines, above the chat box.
        for (int n = Math.min(5, chatMessages.size()), k = 0; k < n; ++k) {
            // With 8 messages n is 5, so line k shows entry 3 + k: entries 3 to 7, oldest at top,
            // 10 pixels apart, starting 72 above the bottom.
            ChatMessage message = chatMessages.get(chatMessages.size() - n + k);
            DrawUtil.drawText(this.f_96541_, poseStack, new TextComponent(ChatFormatting.YELLOW + message.getSender() + ChatFormatting.WHITE + ": " + message.getMessage()), 5.0D, this.f_96544_ - 72 + 10 * k);
        }
        // Drawn after the chat, so while fadeAlpha is high it covers the chat lines and the base
        // screen.
        DrawUtil.fillGradient(0.0D, 0.0D, this.f_96543_, this.f_96544_, -16711423, -16777216, 0.0D, fadeAlpha, fadeAlpha);
        // Both conditions must hold, so the prompt disappears when the connection drops even if
        // bootcamp is unfinished.
        if (!playerStats.bootcampCompleted && ClientContext.getInstance().getNetworkHandler().getConnection().isConnected()) {
            // wave swings between -1 and 1 with a period of 70π in DrawUtil.getTime units, moving
            // the title up to 5 pixels up and down.
            float wave = (float)Math.sin(DrawUtil.getTime() / 35.0F);
            poseStack.m_85836_();
            poseStack.m_85837_(0.0D, 0.0D, 15.0D);
            DrawUtil.drawTexture(poseStack, 0.0D, 0.0D, overshadowTexture, this.f_96543_, this.f_96544_, 0.0F, 1.0F, -171);
            DrawUtil.drawCenteredTexture(poseStack, mx, my, Textures.bootcampLogo, 200.0D, 200.0D);
            DrawUtil.drawCenteredText(this.f_96541_, poseStack, (new TranslatableComponent("bf.message.welcome.bootcamp.title")).m_130948_(TextStyles.boldStyle), mx, (float)(my - 40) + wave * 5.0F, 2.0F);
            String description = I18n.m_118938_("bf.message.welcome.bootcamp.description", new Object[]{ChatFormatting.YELLOW + I18n.m_118938_("bf.message.bootcamp.title") + ChatFormatting.RESET});
            // The description is wrapped at width 300. Each line is drawn 10 pixels below the
            // previous one, starting 10 above the centre.
            ObjectList<String> lines = TextFormatter.wrapText(this.f_96541_, description, 300);
            int i = 0;

            for (String line : lines) {
                DrawUtil.drawCenteredText(this.f_96541_, poseStack, new TextComponent(line), mx, my - 10 + 10 * i);
                ++i;
            }

            if (isSearching()) {
                DrawUtil.drawCenteredText(this.f_96541_, poseStack, (new TranslatableComponent("bf.menu.lobby.searching")).m_7220_(new TextComponent(DrawUtil.getLoadingDots())).m_130940_(ChatFormatting.GREEN), mx, my + 50);
            }

            poseStack.m_85849_();
        }

    }

    @Override
    public void m_96624_() {
        super.m_96624_();
        if (fadeAlpha > 0.0F) {
            fadeAlpha -= 0.02F;
        }

    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // i is a left edge 173 left of the centre, so the party panel starts 59 left of the centre
        // and is 241 wide. The two 15-pixel buttons have their right edge 10 from the screen's
        // right edge and stack with a 3-pixel gap.
        int i = this.f_96543_ / 2 - 173;
        int j = 15;
        int k = this.f_96543_ - j - 10;
        int top = 55;
        this.addChild(new SettingsButton(k, top, j, j, this));
        this.addChild(new ToggleButton(k, top + (j + 3), j, j, this));
        this.addChild(new PartyPanel(i + 114, 55, 241, 130, this));
        // Chat box 140 by 14, placed 5 from the left and 20 from the bottom.
        this.chatBox = this.m_142416_(new EditBox(this.f_96547_, 5, this.f_96544_ - 20, 140, 14, new TextComponent("")));
        this.chatBox.m_94199_(100);
    }

    /**
     * Enter in the focused chat box sends the line.
     */
    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // 257 is GLFW's Enter key code. Only a focused box with non-empty text is sent: the text
        // goes to the command manager with the current cloud data, and the box is cleared.
        // Returning true stops the key from reaching the parent.
        if (keyCode == 257 && this.chatBox.m_93696_() && !this.chatBox.m_94155_().isEmpty()) {
            commandManager.dispatch(PlayerDataCache.getCloudData(this.f_96541_), this.chatBox.m_94155_());
            this.chatBox.m_94144_("");
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    static {
        // Runs once when the class loads, so this seed message comes before any other chat line.
        chatMessages.add(new ChatMessage("-cloud-", I18n.m_118938_("bf.message.party.chat")));
    }
}
