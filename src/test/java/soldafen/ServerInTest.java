package soldafen;

import com.cyvovia.soldafen.common.registry.ModEntities;
import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod loaded once into the test's own class loader as a dedicated server (registries, channels,
 * handlers on the game bus), with a server, a level with a stone floor at y 63, and players who join it,
 * for the rules the host example cannot reach.
 */
public final class ServerInTest {
    private static MinecraftServer server;
    private static ServerLevel level;

    private ServerInTest() {
    }

    public static synchronized ServerLevel level() throws Exception {
        if (level == null) {
            if (!ModEntities.HEAD_ENTITY.isPresent())
                ModLoader.load();
            server = new MinecraftServer();
            level = new ServerLevel(server);
            for (int x = -32; x < 32; x++)
                for (int z = -32; z < 32; z++)
                    level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
            server.addLevel(Level.f_46428_, level);
            MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
        }
        return level;
    }

    /** A player (an operator) joins the server at (0.5, 64, 0.5). */
    public static ServerPlayer join(String name) throws Exception {
        ServerLevel level = level();
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        level.m_7967_(player);
        player.m_6021_(0.5, 64, 0.5);
        server.m_6846_().m_11253_(player.m_36316_());
        server.m_6846_().m_11261_(new Connection(), player);
        return player;
    }

    /** The player types a command. */
    public static void command(ServerPlayer player, String command) {
        server.m_129892_().m_82117_(new CommandSourceStack(server, player, 4, message -> { }), command);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            server.m_5705_(() -> true);
    }
}
