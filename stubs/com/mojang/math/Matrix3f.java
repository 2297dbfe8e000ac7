// Stand-in for Mojang's math library's Matrix3f: only what the mod calls.
package com.mojang.math;

public class Matrix3f {
}
