// Stand-in for Minecraft 1.18's MobEffect: a status effect kind.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    public MobEffect(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
