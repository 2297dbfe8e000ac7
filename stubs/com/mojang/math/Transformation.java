// Stand-in for Mojang's math library's Transformation: only what the mod calls.
package com.mojang.math;

public class Transformation {
}
