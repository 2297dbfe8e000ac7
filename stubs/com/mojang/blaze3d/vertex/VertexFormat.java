// Stand-in for Minecraft 1.18's VertexFormat: a name only.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public final String name;

    public VertexFormat(String name) { this.name = name; }

    public enum Mode { LINES, QUADS }
}
