// Stand-in for Minecraft 1.18's Registry: here an id map that numbers values as they are first asked for (one process, both sides).
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;

public abstract class Registry<T> {
    public static final Registry<SoundEvent> f_122821_ = new Registry<>() {};

    private final List<T> byId = new ArrayList<>();

    public synchronized int m_7447_(T value) {
        int i = byId.indexOf(value);
        if (i < 0) { byId.add(value); i = byId.size() - 1; }
        return i;
    }
    public synchronized T m_7942_(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
}
