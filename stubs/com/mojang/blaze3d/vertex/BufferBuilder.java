// Stand-in for Mojang's blaze3d's BufferBuilder: only what the mod calls.
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
}
