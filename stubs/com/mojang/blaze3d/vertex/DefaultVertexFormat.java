// Stand-in for Minecraft 1.18's DefaultVertexFormat: the named formats the mod passes around.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85815_ = new VertexFormat("position_color");
    public static final VertexFormat f_85819_ = new VertexFormat("position_tex");
}
