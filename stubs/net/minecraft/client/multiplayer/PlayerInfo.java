// Stand-in for Minecraft 1.18's PlayerInfo: a tab-list entry (profile, skin model and game mode).
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.ClientPlayerChangeGameTypeEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.resources.ResourceLocation;

public class PlayerInfo {
    private final GameProfile profile;
    public String skinModel = "default";
    private GameType gameMode = GameType.SURVIVAL;

    public PlayerInfo(GameProfile profile) { this.profile = profile; }
    public GameProfile m_105312_() { return profile; }
    public GameType m_105325_() { return gameMode; }
    /** setGameMode, as the server's player-info update does: Forge's ClientPlayerChangeGameTypeEvent first. */
    public void m_105317_(GameType type) {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerChangeGameTypeEvent(this, gameMode, type));
        gameMode = type;
    }
    public String m_105336_() { return skinModel; }
    public ResourceLocation m_105337_() { return DefaultPlayerSkin.m_118627_(profile.getId()); }
}
