// Stand-in for Minecraft 1.18's Transformation: wraps a Matrix4f and reads its translation.
package com.mojang.math;

public class Transformation {
    private final Matrix4f matrix;

    public Transformation(Matrix4f matrix) { this.matrix = matrix == null ? Matrix4f.createTranslateMatrix(0, 0, 0) : new Matrix4f(matrix); }
    public Vector3f m_175940_() { return new Vector3f(matrix.m[0][3], matrix.m[1][3], matrix.m[2][3]); }
}
