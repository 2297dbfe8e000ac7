// Stand-in for Minecraft 1.18's Minecraft: the client singleton with its parts as plain fields, setScreen (posting ScreenOpenEvent), a task queue, and the host's tick/frame/input calls.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.social.PlayerSocialManager;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.language.ClientLanguage;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.locale.Language;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ScreenOpenEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public final Window window = new Window();
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final ForgeIngameGui f_91065_;
    public final GameRenderer f_91063_ = new GameRenderer(this);
    public final LevelRenderer f_91060_ = new LevelRenderer(this);
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final MouseHandler f_91067_ = new MouseHandler();
    public final KeyboardHandler f_91068_ = new KeyboardHandler();
    private final User user;
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();
    private final ResourceManager resourceManager = new ResourceManager();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final PlayerSocialManager playerSocialManager = new PlayerSocialManager();
    private final ToastComponent toasts = new ToastComponent(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public Entity f_91075_, f_91076_;
    public HitResult f_91077_;
    public Screen f_91080_;
    /** The server connected to (null when none) and whether it is the integrated (local) one. */
    public ServerData currentServer;
    public boolean localServer;
    public float partialTick, deltaFrameTime;
    /** Every screen opened (null: closed), in order. */
    public final List<Screen> openedScreens = new ArrayList<>();

    public Minecraft() { this(new User("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)))); }
    public Minecraft(User user) {
        this.user = user;
        instance = this;
        this.f_91065_ = new ForgeIngameGui(this);
        entityRenderDispatcher.m_174004_(new EntityRendererProvider.Context(entityRenderDispatcher, itemRenderer, resourceManager, entityModels, f_91062_));
    }
    public static Minecraft m_91087_() { return instance; }
    public static boolean m_91405_() { return instance != null && instance.f_91066_.f_92115_ != GraphicsStatus.FAST; }

    public User m_91094_() { return user; }
    public Window m_91268_() { return window; }
    public TextureManager m_91097_() { return textureManager; }
    public ResourceManager m_91098_() { return resourceManager; }
    /** reloadResourcePacks: what is read from the resources is read again; here the language (LanguageManager's part). */
    public CompletableFuture<Void> m_91391_() {
        Language.m_128114_(ClientLanguage.m_118916_(resourceManager));
        return CompletableFuture.completedFuture(null);
    }
    public SoundManager m_91106_() { return soundManager; }
    public EntityModelSet m_167973_() { return entityModels; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
    public PlayerSocialManager m_91266_() { return playerSocialManager; }
    public ToastComponent m_91300_() { return toasts; }
    public ClientTelemetryManager m_193590_() { return new ClientTelemetryManager(); }
    /** There is no profiler. */
    public ProfilerFiller m_91307_() { return null; }
    public RenderTarget m_91385_() { return new RenderTarget(window.m_85441_(), window.m_85442_()); }
    public ClientPacketListener m_91403_() { return f_91074_ == null ? null : f_91074_.f_108617_; }
    public ServerData m_91089_() { return currentServer; }
    public boolean m_91091_() { return localServer; }
    public float m_91296_() { return partialTick; }
    public float m_91297_() { return deltaFrameTime; }
    public Entity m_91288_() { return f_91075_; }
    public void m_91118_(Entity entity) { f_91075_ = entity; }
    /** Joins a level (null leaves it): particles now spawn there. */
    public void m_91156_(ClientLevel level) { f_91073_ = level; f_91061_.m_107342_(level); f_91060_.m_109701_(level); }

    /** Opens a screen: ScreenOpenEvent may replace it or (cancelled) keep the old one; the old one is removed, the new one set up at the gui size. */
    public void m_91152_(Screen screen) {
        if (screen == null && f_91073_ == null) screen = new TitleScreen();
        ScreenOpenEvent event = new ScreenOpenEvent(screen);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        screen = event.getScreen();
        if (f_91080_ != null && screen != f_91080_) f_91080_.m_7861_();
        f_91080_ = screen;
        openedScreens.add(screen);
        System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getName()));
        if (screen != null) screen.m_6575_(this, window.m_85445_(), window.m_85446_());
    }

    /** Tasks run at the start of the next tick, on the client thread. */
    public void m_18707_(Runnable task) { synchronized (tasks) { tasks.add(task); } }
    public void execute(Runnable task) { m_18707_(task); }
    public CompletableFuture<Void> m_18691_(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        m_18707_(() -> { task.run(); done.complete(null); });
        return done;
    }

    // ---- the host's game loop: one tick, one frame, and input to the open screen
    /** One client tick: ClientTickEvent START, queued tasks, the screen, particles and sounds, ClientTickEvent END. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        List<Runnable> due;
        synchronized (tasks) { due = new ArrayList<>(tasks); tasks.clear(); }
        due.forEach(Runnable::run);
        if (f_91080_ != null) f_91080_.m_96624_();
        if (f_91073_ != null) f_91073_.tickEntities();
        f_91061_.m_107388_();
        soundManager.m_120389_(false);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        InputConstants.HELD_KEYS.clear(); // a pressed key reads as held until the tick after the press
    }
    /** Draws one frame and returns the text drawn: world events and HUD (in a level), then the screen, then toasts. */
    public List<GuiComponent.Drawn> renderFrame(int mouseX, int mouseY) {
        GuiComponent.clearDrawn();
        PoseStack stack = new PoseStack();
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partialTick));
        if (f_91073_ != null) {
            f_91063_.m_109089_(partialTick, System.nanoTime(), stack);
            if (!f_91066_.f_92062_) f_91065_.render(stack, partialTick);
        }
        if (f_91080_ != null) {
            f_91080_.m_6305_(stack, mouseX, mouseY, partialTick);
            MinecraftForge.EVENT_BUS.post(new ScreenEvent.DrawScreenEvent.Post(f_91080_, stack, mouseX, mouseY, partialTick));
        }
        toasts.m_94920_(stack);
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partialTick));
        return List.copyOf(GuiComponent.drawnText());
    }
    /** A left click (press and release) on the open screen at gui coordinates. */
    public boolean clickScreen(double x, double y) {
        if (f_91080_ == null) return false;
        boolean handled = f_91080_.m_6375_(x, y, 0);
        if (f_91080_ != null) f_91080_.m_6348_(x, y, 0);
        return handled;
    }
    /** Types text into the open screen, one character at a time. */
    public void typeIntoScreen(String text) { for (char c : text.toCharArray()) if (f_91080_ != null) f_91080_.m_5534_(c, 0); }
    /** Presses and releases a key (GLFW code, e.g. 257 Enter, 256 Escape, 259 Backspace) on the open screen; with none open, keys 1-9 pick the hotbar slot and Escape (in a level) opens the pause menu. Forge's KeyInputEvent follows each. */
    public boolean pressKey(int keyCode) {
        boolean handled = false;
        InputConstants.HELD_KEYS.add(keyCode);
        if (f_91080_ != null) handled = f_91080_.m_7933_(keyCode, 0, 0);
        else if (f_91074_ != null && keyCode >= 49 && keyCode <= 57) f_91074_.m_150109_().f_35977_ = keyCode - 49;
        else if (f_91073_ != null && keyCode == 256) m_91152_(new net.minecraft.client.gui.screens.PauseScreen(true));
        else if (f_91074_ != null && keyCode == 32) f_91074_.m_6135_(); // space, jump's default key (the client's player stands where the server puts it)
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 0, 1, 0));
        if (f_91080_ != null) f_91080_.m_7920_(keyCode, 0, 0);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 0, 0, 0));
        return handled;
    }
}
