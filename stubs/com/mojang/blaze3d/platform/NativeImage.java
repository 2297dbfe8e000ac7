// Stand-in for Mojang's blaze3d's NativeImage: only what the mod calls.
package com.mojang.blaze3d.platform;

public class NativeImage implements AutoCloseable {
    @Override
    public void close() {
    }
}
