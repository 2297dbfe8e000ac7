// Stand-in for Mojang's math library's Matrix4f: only what the mod calls.
package com.mojang.math;

public class Matrix4f {
}
