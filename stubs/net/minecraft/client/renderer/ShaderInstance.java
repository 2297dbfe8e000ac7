// Stand-in for Minecraft 1.18's ShaderInstance: a named shader handle (nothing is compiled).
package net.minecraft.client.renderer;

public class ShaderInstance {
    public final String name;

    public ShaderInstance(String name) { this.name = name; }
}
