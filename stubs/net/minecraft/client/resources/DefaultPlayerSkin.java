// Stand-in for Minecraft 1.18's DefaultPlayerSkin: Steve or Alex, picked from the player's id.
package net.minecraft.client.resources;

import java.util.UUID;
import net.minecraft.resources.ResourceLocation;

public class DefaultPlayerSkin {
    public static ResourceLocation m_118627_(UUID id) {
        return new ResourceLocation("minecraft", "textures/entity/" + ((id.hashCode() & 1) == 1 ? "alex" : "steve") + ".png");
    }
}
