// Stand-in for Mojang's math library's Vector3f: only what the mod calls.
package com.mojang.math;

public class Vector3f {
}
