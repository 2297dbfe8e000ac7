// Stand-in for Mojang's math library's Quaternion: only what the mod calls.
package com.mojang.math;

public class Quaternion {
}
