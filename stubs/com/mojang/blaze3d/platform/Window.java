// Stand-in for Mojang's blaze3d's Window: only what the mod calls.
package com.mojang.blaze3d.platform;

public class Window {
}
