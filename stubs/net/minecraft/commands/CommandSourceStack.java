// Stand-in for Minecraft 1.18's CommandSourceStack: who runs a command (entity, permission level) and where replies go.
package net.minecraft.commands;

import java.util.function.Consumer;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;
    private final Consumer<Component> output;

    /** output receives every reply (success and failure) meant for this source. */
    public CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel, Consumer<Component> output) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
        this.output = output;
    }

    /** getServer */
    public MinecraftServer m_81377_() { return this.server; }

    /** getEntity: null for the console. */
    public Entity m_81373_() { return this.entity; }

    /** getPlayerOrException */
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (this.entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /** hasPermission */
    public boolean m_6761_(int level) { return this.permissionLevel >= level; }

    /** sendSuccess */
    public void m_81354_(Component message, boolean allowLogging) { this.output.accept(message); }

    /** sendFailure */
    public void m_81352_(Component message) { this.output.accept(new TextComponent("").m_7220_(message).m_130940_(ChatFormatting.RED)); }
}
