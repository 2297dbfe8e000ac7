// Stand-in for Minecraft 1.18's GameRenderer: the main camera and the post effect in use (loaded by name only).
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private PostChain postEffect;

    public GameRenderer(Minecraft minecraft) {}
    public Camera m_109153_() { return mainCamera; }
    public PostChain m_109149_() { return postEffect; }
    public void m_109128_(ResourceLocation shader) { postEffect = new PostChain(shader.toString()); }
    public void m_109086_() { postEffect = null; }
    public static ShaderInstance m_172757_() { return new ShaderInstance("position_color"); }
    public static ShaderInstance m_172820_() { return new ShaderInstance("position_tex"); }
}
