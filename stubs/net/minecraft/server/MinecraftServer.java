// Stand-in for Minecraft 1.18's MinecraftServer: built by the host; holds the player list, levels, commands and tick count.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final Commands commands;
    private int tickCount;
    private volatile boolean running = true;

    /** Becomes the current server; creating its Commands posts RegisterCommandsEvent. */
    public MinecraftServer() {
        ServerLifecycleHooks.handleServerAboutToStart(this);
        this.playerList = new PlayerList(this);
        this.commands = new Commands();
    }

    public void addLevel(ResourceKey<Level> key, ServerLevel level) { this.levels.put(key, level); }

    /** getLevel */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return this.levels.get(key); }

    /** overworld */
    public ServerLevel m_129783_() { return this.levels.get(Level.f_46428_); }

    /** getAllLevels */
    public Iterable<ServerLevel> m_129785_() { return this.levels.values(); }

    /** getPlayerList */
    public PlayerList m_6846_() { return this.playerList; }

    /** getCommands */
    public Commands m_129892_() { return this.commands; }

    /** getTickCount */
    public int m_129921_() { return this.tickCount; }

    /** isRunning: false once halted; the host then stops the server. */
    public boolean m_130010_() { return this.running; }

    /** halt */
    public void m_7570_(boolean waitForShutdown) { this.running = false; }

    /** tickServer: ServerTickEvent START, every level ticks, ServerTickEvent END. */
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        this.tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        for (ServerLevel level : this.levels.values()) level.m_8793_(hasTimeLeft);
        // Every second each player is told the time of the overworld.
        ServerLevel overworld = m_129783_();
        if (this.tickCount % 20 == 0 && overworld != null) for (ServerPlayer player : this.playerList.m_11314_())
            player.f_8906_.m_9829_(new ClientboundSetTimePacket(overworld.m_46467_(), overworld.m_46468_(), overworld.m_46469_().m_46170_(GameRules.f_46140_).m_46223_()));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }
}
