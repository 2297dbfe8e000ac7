// Stand-in for Minecraft 1.18's GameRenderer: the main camera, the post effect in use (loaded by name only), and one frame of the world (camera, field of view and fog events, then the level and the first-person hands).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Matrix4f;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVModifierEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
    private final Minecraft minecraft;
    private final Camera mainCamera = new Camera();
    private PostChain postEffect;
    /** The view of the last frame: camera angles, field of view, fog colour and density (as listeners left them). */
    public float yaw, pitch, roll, fov, fogRed, fogGreen, fogBlue, fogDensity;
    /** The pose the main hand's item was drawn with in the last frame (null: no hand drawn). */
    public Matrix4f handPose;

    public GameRenderer(Minecraft minecraft) { this.minecraft = minecraft; }
    public Camera m_109153_() { return mainCamera; }
    public PostChain m_109149_() { return postEffect; }
    public void m_109128_(ResourceLocation shader) { postEffect = new PostChain(shader.toString()); }
    public void m_109086_() { postEffect = null; }
    public static ShaderInstance m_172757_() { return new ShaderInstance("position_color"); }
    public static ShaderInstance m_172820_() { return new ShaderInstance("position_tex"); }

    /** Renders the world from the camera entity: CameraSetup, FOVModifierEvent, FogColors and FogDensity, then the level. */
    public void m_109089_(float partialTick, long nanos, PoseStack stack) {
        Entity view = minecraft.m_91288_();
        if (view == null) return;
        mainCamera.entity = view;
        mainCamera.position = view.m_20299_(partialTick);
        EntityViewRenderEvent.CameraSetup setup = new EntityViewRenderEvent.CameraSetup(mainCamera, partialTick, view.m_146908_(), view.m_146909_(), 0.0F);
        MinecraftForge.EVENT_BUS.post(setup);
        yaw = setup.getYaw(); pitch = setup.getPitch(); roll = setup.getRoll();
        FOVModifierEvent fovEvent = new FOVModifierEvent(view instanceof Player p ? p : null, 1.0F);
        if (view instanceof Player) MinecraftForge.EVENT_BUS.post(fovEvent);
        fov = (float) (minecraft.f_91066_.f_92068_ * fovEvent.getNewfov());
        EntityViewRenderEvent.FogColors colors = new EntityViewRenderEvent.FogColors(mainCamera, partialTick, 0.75F, 0.85F, 1.0F);
        MinecraftForge.EVENT_BUS.post(colors);
        fogRed = colors.getRed(); fogGreen = colors.getGreen(); fogBlue = colors.getBlue();
        // The density a listener sets counts only when it cancels the event; otherwise the render distance sets the fog.
        EntityViewRenderEvent.FogDensity density = new EntityViewRenderEvent.FogDensity(mainCamera, partialTick, 0.0F);
        fogDensity = MinecraftForge.EVENT_BUS.post(density) ? density.getDensity() : 0.0F;
        minecraft.f_91060_.m_109599_(stack, partialTick, nanos, mainCamera);
        // The hands in first person (the off hand only when it holds something): Forge's RenderHandEvent each; cancelled, the hand is not drawn.
        handPose = null;
        if (view == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_() && !minecraft.f_91074_.m_5833_())
            for (InteractionHand hand : InteractionHand.values()) {
                ItemStack held = minecraft.f_91074_.m_21120_(hand);
                if (hand == InteractionHand.OFF_HAND && held.m_41619_()) continue;
                PoseStack handStack = new PoseStack();
                if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, handStack, partialTick, held)) && hand == InteractionHand.MAIN_HAND)
                    handPose = handStack.m_85850_().m_85861_();
            }
    }
}
