// Stand-in for Minecraft 1.18's InputConstants: key state is the set of GLFW key codes the host marks as held.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class InputConstants {
    public static final Set<Integer> HELD_KEYS = new HashSet<>();
    public static final Key f_84822_ = new Key(-1);

    public static boolean m_84830_(long window, int key) { return HELD_KEYS.contains(key); }

    public static final class Key {
        public final int value;
        public Key(int value) { this.value = value; }
    }
}
