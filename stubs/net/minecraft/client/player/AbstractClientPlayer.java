// Stand-in for Minecraft 1.18's AbstractClientPlayer: a player as seen on the client (skin and model from its tab-list entry).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    public final ClientLevel f_108545_;

    public AbstractClientPlayer(ClientLevel level, GameProfile profile) {
        super(level, new BlockPos(0, 0, 0), 0.0F, profile);
        this.f_108545_ = level;
    }
    protected PlayerInfo m_108558_() {
        ClientPacketListener connection = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().m_91403_();
        return connection == null ? null : connection.m_104949_(m_36316_().getId());
    }
    public boolean m_108555_() { return m_108558_() != null; }
    public ResourceLocation m_108560_() { return new ResourceLocation("minecraft", "textures/entity/" + ("slim".equals(m_108564_()) ? "alex" : "steve") + ".png"); }
    public String m_108564_() { PlayerInfo info = m_108558_(); return info == null ? "default" : info.m_105336_(); }
}
