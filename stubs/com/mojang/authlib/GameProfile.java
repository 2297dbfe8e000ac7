// Stand-in for Mojang's authlib GameProfile: a player's account id and name.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return this.id; }

    public String getName() { return this.name; }

    @Override
    public boolean equals(Object o) { return o instanceof GameProfile p && Objects.equals(p.id, this.id) && Objects.equals(p.name, this.name); }

    @Override
    public int hashCode() { return Objects.hash(this.id, this.name); }

    @Override
    public String toString() { return "GameProfile[id=" + this.id + ", name=" + this.name + "]"; }
}
