/*
 * Builds the shared base for menu screens: a static list of Background effects is ticked and drawn
 * by every instance, while each screen keeps its own Panel list that receives ticks, rendering and
 * input. Initialisation clears the panels, loads a splash line once per run, then calls the
 * initHudElements and postInit hooks, where subclasses register panels with addChild, before each
 * panel is initialised. Rendering layers the background, widgets, effect back layer, panels,
 * effect front layer and button overlays in that order. A nested static RankUpOverlay keeps its
 * own animation state and draws a rank-up card over whatever screen calls it.
 */
package bf.screen;

import com.cyvovia.bflib.cloud.common.player.PlayerRank;
import com.cyvovia.soldafen.SoldaFen;
import com.cyvovia.soldafen.common.player.PlayerDataCache;
import com.cyvovia.soldafen.common.registry.ModSounds;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;

import background.Background;
import background.TitleBackground;
import background.SmokeBackground;
import background.Textures;
import background.ElementBackgrounds;
import background.ConfettiEffect;
import background.SparkEffect;
import background.FlareEffect;
import bf.effect.GuiElement;
import bf.gui.ActionButton;
import bf.gui.Panel;
import bf.render.DrawUtil;

public class BaseMenuScreen extends Screen {

    public static final ResourceLocation STUDIO_LOGO = SoldaFen.resourceLocation("textures/gui/logo/studio.png");
    public static final ResourceLocation STUDIO_FULL_LOGO = SoldaFen.resourceLocation("textures/gui/logo/studio_full.png");
    public static final ResourceLocation SOLDAFEN_SIMPLE_LOGO = SoldaFen.resourceLocation("textures/gui/logo/soldafen_simple.png");
    public static final ResourceLocation EXPLOSION_TEXTURE = SoldaFen.resourceLocation("textures/gui/menu/explosion.png");

    public static final ResourceLocation EMERALD_16_TEXTURE = SoldaFen.resourceLocation("textures/gui/emerald_16.png");
    public static final ResourceLocation EMERALD_64_TEXTURE = SoldaFen.resourceLocation("textures/gui/emerald_64.png");

    public static final ResourceLocation RETURN_ICON_TEXTURE = SoldaFen.resourceLocation("textures/gui/menu/icons/return.png");
    /**
     * Created lazily by getIntroMusic and then kept for the life of the class, so every caller
     * gets the same sound instance.
     */
    private static SimpleSoundInstance introMusic = null;

    /**
     * Static, so all screens share these seven effect objects and their state; each ticking screen
     * advances them, and list order is the draw order within each layer.
     */
    public static final ObjectList<Background> effects = new ObjectArrayList<>();

    static {
        effects.add(new TitleBackground());
        effects.add(new SmokeBackground());
        effects.add(new Textures());
        effects.add(new ElementBackgrounds());
        effects.add(new ConfettiEffect());
        effects.add(new SparkEffect());
        effects.add(new FlareEffect());
    }

    /**
     * Static so the chosen line survives screen changes; null or empty means loadSplashText will
     * pick one.
     */
    public static String splashText;
    protected final ObjectList<GuiElement> hudElements = new ObjectArrayList<>();
    /**
     * Panels registered through addChild; cleared at each init and rebuilt by postInit.
     */
    protected final ObjectList<Panel> inputHandlers = new ObjectArrayList<>();
    public String subtitle;
    /**
     * Only deactivate changes it, and nothing in this class sets it back to true.
     */
    protected boolean active = true;

    public BaseMenuScreen(Component component, String subtitle) {
        super(component);
        this.f_96541_ = Minecraft.m_91087_();
        this.subtitle = subtitle;
    }

    public BaseMenuScreen(Component component) {
        this(component, "");
    }

    public static SimpleSoundInstance getIntroMusic() {
        // Stays null while the intro sound is absent, and a later call tries again once it is
        // present.
        if (introMusic == null && ModSounds.SOUND_MUSIC_INTRO.isPresent()) {
            introMusic = SimpleSoundInstance.m_119745_((SoundEvent) ModSounds.SOUND_MUSIC_INTRO.get());
        }

        return introMusic;
    }

    public static void openUrl(Minecraft client, String url) {
        client.m_91106_().m_120367_(SimpleSoundInstance.m_119752_((SoundEvent) ModSounds.SOUND_GUI_OPEN_URL.get(), 1.0f));
        Util.m_137581_().m_137646_(url);
    }

    /**
     * 257, 256 and 259 are the GLFW key codes for Enter, Escape and Backspace; these helpers poll
     * the current key state rather than waiting for a key event.
     */
    public static boolean isEnterPressed(Minecraft client) {
        return InputConstants.m_84830_(client.m_91268_().m_85439_(), 257);
    }

    public static boolean isEscapePressed(Minecraft client) {
        return InputConstants.m_84830_(client.m_91268_().m_85439_(), 256);
    }

    public static boolean isBackspacePressed(Minecraft client) {
        return InputConstants.m_84830_(client.m_91268_().m_85439_(), 259);
    }

    /**
     * Returns true if this screen pauses the game.
     *
     * @return a boolean.
     */
    public boolean m_7043_() {
        // Returning false means screens built on this class never pause the game.
        return false;
    }

    public void addHudElement(Minecraft client, GuiElement hud) {
        this.hudElements.add(hud);
        // The element is initialised right away with the given client, so the client must be
        // available when this is called.
        hud.init(client);
    }

    /**
     * Called when the screen is ticked.
     */
    @Override
    public void m_96624_() {
        super.m_96624_();

        // Panels tick before the shared effects do.
        this.inputHandlers.forEach(h -> h.tick(this.f_96541_));
        effects.forEach(background -> background.tick(this, this.f_96541_));
    }

    /**
     * Renders the screen.
     */
    @Override
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        // Paired with the call at the end of the method, so pose changes made while drawing stay
        // inside this frame.
        stack.m_85836_();

        RenderSystem.m_69465_();

        // Render background.
        this.renderBackground(stack, mouseX, mouseY, partialTick);
        // Draws the screen's own widgets above the background but below the effect layers and
        // panels.
        super.m_6305_(stack, mouseX, mouseY, partialTick);

        // The effect layers are drawn only when f_96541_.f_91073_ is null.
        if (f_96541_ != null && f_96541_.f_91073_ == null) {

            // Render back layer.
            effects.forEach(background -> background.renderBackLayer(this, this.f_96541_, stack, this.f_96543_, this.f_96544_, mouseX, mouseY, partialTick));
        }

        // Render handlers.
        this.render(this.f_96541_, stack, mouseX, mouseY, partialTick);

        if (f_96541_.f_91073_ == null) {

            // Render front layer.
            effects.forEach(background -> background.renderFrontLayer(this, this.f_96541_, stack, this.f_96543_, this.f_96544_, mouseX, mouseY, partialTick));
        }

        // Overlays for ActionButton widgets go last so they sit above the panels and the effect
        // front layer.
        f_169369_.forEach(widget -> {
            if (widget instanceof ActionButton button) {
                button.renderOverlay(stack, mouseX, mouseY, partialTick);
            }
        });

        stack.m_85849_();
    }

    /**
     * Renders the panels.
     */
    public void render(Minecraft client, PoseStack stack, int mouseX, int mouseY, float partialTick) {
        this.inputHandlers.forEach(h -> h.render(client, stack, mouseX, mouseY, partialTick));
        this.inputHandlers.forEach(h -> h.renderOverlay(client, stack, mouseX, mouseY, partialTick));
    }

    /**
     * Draws the background.
     */
    public void renderBackground(PoseStack stack, int mouseX, int mouseY, float partialTick) {
        // With f_91073_ set and m_91091_ false, a translucent gradient replaces the effects and
        // the method returns before any effect draws; with f_91073_ null the screen is first
        // filled opaque black (0xFF000000); with f_91073_ set and m_91091_ true neither fill runs
        // and only the effects draw.
        if (this.f_96541_.f_91073_ != null && !this.f_96541_.m_91091_()) {
            this.m_93179_(stack, 0, 0, this.f_96543_, this.f_96544_, -1072689136, -804253680);
            return;
        } else {
            if (this.f_96541_.f_91073_ == null)
                DrawUtil.fillRect(stack, 0.0, 0.0, this.f_96543_, this.f_96544_, 0xFF000000);
        }

        // Paired with the call after the effect loop so effects cannot leak pose changes into the
        // rest of the frame.
        stack.m_85836_();

        effects.forEach(background -> background.render(this, this.f_96541_, stack, this.f_96543_, this.f_96544_, mouseX, mouseY, partialTick));

        stack.m_85849_();
    }

    public ObjectList<GuiElement> getHudElements() {
        return this.hudElements;
    }

    /**
     * Loads at most once per run: after a line is chosen, later screens reuse it.
     */
    public void loadSplashText() {
        if (splashText == null || splashText.isEmpty()) {
            try {
                Resource resource = this.f_96541_.m_91098_().m_142591_(SoldaFen.resourceLocation("texts/splashes.txt"));
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource.m_6679_(), StandardCharsets.UTF_8))) {
                    // Lines are trimmed before the '#' test, so indented comment lines are dropped
                    // too; blank lines are kept and can be picked.
                    List<String> lines = reader.lines().map(String::trim).filter(line -> !line.startsWith("#")).collect(Collectors.toList());
                    // Uniform pick: with 12 remaining lines, nextInt(12) gives an index from 0 to
                    // 11.
                    splashText = lines.get(new Random().nextInt(lines.size()));
                }
            } catch (IOException e) {
                // On a read failure splashText stays as it was, so the next init tries again.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.loadSplashText();
        // Clearing first keeps repeated init calls from registering panels twice, since postInit
        // adds them afresh.
        this.inputHandlers.clear();
        this.initHudElements();
        this.postInit();

        // Panels are initialised only after both hooks have run, so each panel added there gets
        // init once per init call.
        this.inputHandlers.forEach(e -> e.init(f_96541_));
    }

    @Override
    public boolean m_6375_(double x, double y, int button) {
        try {
            // anyMatch stops at the first panel that reports the click handled, so later panels
            // and the vanilla widgets do not see it; super runs only when no panel claims it.
            return this.inputHandlers.stream().anyMatch(e -> e.mouseClicked(this.f_96541_, x, y, button)) || super.m_6375_(x, y, button);
        } catch (ConcurrentModificationException ignored) {

        }
        // Reached when the panel list changes during dispatch, for example when a click handler
        // adds or removes panels; the click then counts as unhandled.
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        boolean handled = false;
        // Unlike clicks, every panel receives the release even after one returns true; super is
        // consulted only when none did.
        for (Panel panel : this.inputHandlers) {
            if (panel.mouseReleased(mouseX, mouseY, button)) {
                handled = true;
            }
        }
        if (handled) {
            return true;
        } else {
            return super.m_6348_(mouseX, mouseY, button);
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        boolean handled = false;
        // Same all-panels pattern as releases: every panel sees the scroll before super is
        // considered.
        for (Panel panel : this.inputHandlers) {
            if (panel.mouseScrolled(mouseX, mouseY, delta)) {
                handled = true;
            }
        }
        if (handled) {
            return true;
        } else {
            return super.m_6050_(mouseX, mouseY, delta);
        }
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Key presses stop at the first panel that handles them, as clicks do.
        for (Panel panel : this.inputHandlers) {
            if (panel.keyPressed(keyCode, scanCode, modifiers)) {
                return true;
            }
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    public void initHudElements() {
    }

    /**
     * Sets up screen panels.
     */
    public void postInit() {

    }

    public void addChild(Panel panel) {
        this.inputHandlers.add(panel);
    }

    protected void deactivate() {
        this.active = false;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * All fields are static, so one overlay state is shared by every screen; reset starts a new
     * showing and Escape ends it.
     */
    public static class RankUpOverlay {
        /**
         * Starts true so nothing is shown until reset is called.
         */
        public static boolean dismissed = true;
        private static boolean soundPlayed = false;
        private static float fadeIn, glowAlpha, pulse, rankAlpha;

        public static void reset() {
            dismissed = false;
            soundPlayed = false;
            fadeIn = 0f;
            glowAlpha = 0f;
            pulse = 0f;
            rankAlpha = 0f;
        }

        public static void render(Minecraft minecraft, PoseStack stack, int width, int height, float partialTicks) {
            // Escape is polled on each render frame; the dismissed check keeps the dismiss sound
            // to a single play.
            if (BaseMenuScreen.isEscapePressed(minecraft) && !dismissed) {
                dismissed = true;
                minecraft.m_18707_(() -> minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_((SoundEvent) ModSounds.SOUND_GUI_SERVER_JOIN.get(), 1.25f, 1)));
            }
            // While shown, intensity swings between 0.8 and 1.2 because the sine term spans ±0.2;
            // once dismissed it is 0, so every animated value heads back to 0.
            final float intensity = dismissed ? 0f : 1f + (float) (Math.sin(DrawUtil.getTime() / 40f) / 5f);
            // soundPlayed makes the completion sound play once per reset rather than on every
            // frame.
            if (!dismissed && !soundPlayed) {
                soundPlayed = true;
                minecraft.m_18707_(() -> minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_((SoundEvent) ModSounds.SOUND_GUI_BOOTCAMP_COMPLETE.get(), 1f, 1)));
            }
            // Each value is passed to m_14179_ with its own factor (0.1, 0.08, 0.06) and its
            // target, so the fade, glow, pulse and rank image settle at different speeds.
            fadeIn = Mth.m_14179_(0.1f, fadeIn, dismissed ? 0f : 1f);
            glowAlpha = Mth.m_14179_(0.1f, glowAlpha, intensity);
            pulse = Mth.m_14179_(0.08f, pulse, intensity);
            rankAlpha = Mth.m_14179_(0.06f, rankAlpha, intensity);
            // The rank is recomputed from the cached EXP on every frame.
            final PlayerRank rank = PlayerRank.getRankFromEXP(PlayerDataCache.getCloudData(minecraft).getExp());
            final int textTop = height / 2 - 20;
            // centerY scales with fadeIn, so the emblem slides down from the top edge as the card
            // fades in; height 240 and fadeIn 0.5 give centerY 60 and an emblem centre (centeryy)
            // of 70.
            final float centerX = width / 2f, centerY = (height / 2f) * fadeIn;

            // Black backdrop at up to 75% opacity, scaled by fadeIn.
            DrawUtil.fillRect(stack, 0.0, 0.0, width, height, 0xFF000000, 0.75f * fadeIn);
            DrawUtil.drawTexture(stack, 0.0, 0.0, SoldaFen.resourceLocation("textures/gui/shadoweffect_challenges.png"), width, height, 1 * fadeIn);

            MutableComponent title = new TranslatableComponent("bf.rankup.title").m_130940_(ChatFormatting.YELLOW);
            MutableComponent message = new TranslatableComponent("bf.rankup.message", ChatFormatting.YELLOW + rank.getTitle()).m_130940_(ChatFormatting.BOLD);
            MutableComponent sub = new TranslatableComponent("bf.rankup.subtitle").m_130940_(ChatFormatting.GRAY);

            // Title scale grows with the glow: glowAlpha 1 and fadeIn 1 give (1.5 + 0.5) × 1 =
            // 2.0; message and subtitle sit 20 and 30 units lower.
            DrawUtil.drawCenteredText(minecraft, stack, title, centerX, textTop - 70, (1.5f + 0.5f * glowAlpha) * fadeIn);
            DrawUtil.drawCenteredText(minecraft, stack, message, centerX, textTop - 50, (0.5f + 0.2f * pulse) * fadeIn);
            DrawUtil.drawCenteredText(minecraft, stack, sub, centerX, textTop - 40, 0.5f * fadeIn);

            final ResourceLocation rankImage = SoldaFen.resourceLocation("textures/misc/ranks/" + rank.getTexture() + ".png");
            final ResourceLocation visor = SoldaFen.resourceLocation("textures/misc/ranks/bg_us.png");
            // At full rankAlpha the base size is 80, to which mod6 adds 10 × mod3.
            final double baseRotation = 80.0f * rankAlpha;
            float centeryy = centerY + 10f;
            float time = DrawUtil.getTime();

            // Glow layers behind the emblem share its centre and fade with glowAlpha × fadeIn; the
            // starburst uses half that alpha and -time/4 where the others use time/3.
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, SoldaFen.resourceLocation("textures/gui/effects/fade_yellow.png"), 320, 320, time / 3, glowAlpha * fadeIn);
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, SoldaFen.resourceLocation("textures/gui/effects/fade_yellow.png"), 200, 200, time / 3, glowAlpha * fadeIn);
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, SoldaFen.resourceLocation("textures/gui/effects/starburst_yellow.png"), 250, 250, -(time / 4), glowAlpha / 2 * fadeIn);
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, Textures.TEXTURE, 75f * 2, 75f * 2, time / 3, glowAlpha * fadeIn);
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, Textures.TEXTURE, 75f * 2, 75f * 2, time / 3, glowAlpha * fadeIn);

            // mod2 is the same wave as mod1 shifted by 30 time units, so the visor and rank image
            // get ±5 values that move out of step.
            float mod1 = (float) Math.sin(DrawUtil.getTime() / 35.0f);
            float mod2 = (float) Math.sin((DrawUtil.getTime() + 30.0f) / 35.0f);
            float mod3 = 1.0f + (float) Math.sin(DrawUtil.getTime() / 55.0f);
            float mod4 = 5.0f * mod1;
            float mod5 = 5.0f * mod2;
            // mod3 runs from 0 to 2, so with rankAlpha 1 the emblem size breathes between 80 and
            // 100.
            double mod6 = baseRotation + 10.0f * mod3;

            // The visor is drawn first so the rank image sits on top of it at the same size.
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, visor, mod6, mod6, mod4, rankAlpha * fadeIn);
            DrawUtil.drawCenteredTexture(stack, centerX, centeryy, rankImage, mod6, mod6, mod5, rankAlpha * fadeIn);
        }
    }
}
