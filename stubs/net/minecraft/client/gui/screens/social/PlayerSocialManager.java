// Stand-in for Minecraft 1.18's PlayerSocialManager: the set of players hidden (muted) by the user.
package net.minecraft.client.gui.screens.social;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PlayerSocialManager {
    public final Set<UUID> hidden = new HashSet<>();

    public boolean m_100688_(UUID id) { return hidden.contains(id); }
}
