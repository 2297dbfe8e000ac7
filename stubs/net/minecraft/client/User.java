// Stand-in for Minecraft 1.18's User: the signed-in user's name and id.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class User {
    private final String name;
    private final UUID id;

    public User(String name, UUID id) { this.name = name; this.id = id; }
    public String m_92546_() { return name; }
    public GameProfile m_92548_() { return new GameProfile(id, name); }
}
