/*
 * Simulates anti-aircraft fire near the lobby. The constructor picks a ground point around the
 * gamemode's spawn area, and each update swings a firing line from it to a point 280 higher. Every
 * third tick call sends flak sounds and two tracers to the match. The constructor reads
 * getSpawnArea without a null check, so a spawn area must exist, as FLAK_SPAWNER ensures.
 */
package bf.radio;

import app.network.RemoveEntityPacket;
import app.network.PacketHandler;
import app.network.SoundPlayPacket;
import app.network.TracerRenderPacket;

import java.util.List;
import java.util.Random;

import app.gamemode.Gamemode;
import app.gamemode.Match;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class FlakBarrageEvent extends RadioCommand {
    private static final int TICK_INTERVAL = 2;

    private final BlockPos origin;
    private final boolean hasFlakPlane;

    private int soundTimer = 0;
    private int timer = 0;

    private Vec3 position;
    private Vec3 target;

    private boolean planeTriggered = false;

    public FlakBarrageEvent(Match<?, ?, ?> match, int ticks, int cooldown, Random random) {
        super(null, ticks, cooldown);

        Gamemode gamemode = match.getGamemode();
        BlockPos origin = new BlockPos(gamemode.getSpawnArea().f_82479_, 0.0D, gamemode.getSpawnArea().f_82481_);
        // Drawn with Math.random, not the supplied random, so about one barrage in five has a
        // plane.
        this.hasFlakPlane = Math.random() < 0.2D;
        // nextInt(200) gives 0 to 199, so the origin moves between -100 and 99 on x and z from the
        // spawn area, at height 0.
        this.origin = origin.m_142082_(-100 + random.nextInt(200), 0, -100 + random.nextInt(200));
        this.position = this.target = new Vec3(this.origin.m_123341_(), this.origin.m_123342_(), this.origin.m_123343_());
    }

    @Override
    public boolean update(Level world, Match<?, ?, ?> match, List<String> playerList) {
        float radius = 120.0F;
        // Squaring the sines keeps a and b between 0 and 1, so the far end stays within 120 on
        // positive x and z; the periods 30 and 28 make the axes drift apart. At timer 0 the end is
        // straight above; near timer 47, x is close to 120.
        float a = (float) Math.sin(this.timer / 30.0F);
        float b = (float) Math.sin(this.timer / 28.0F);
        a *= a;
        b *= b;
        float x = radius * a;
        float z = radius * b;
        final float height = 280.0F;
        this.position = new Vec3(this.origin.m_123341_(), this.origin.m_123342_(), this.origin.m_123343_());
        this.target = this.position.m_82520_(x, height, z);

        // planeTriggered lets the plane sounds go out only once, on the first update.
        if(!this.planeTriggered && this.hasFlakPlane) {
            this.planeTriggered = true;

            PacketHandler.sendToTeam(new SoundPlayPacket("bf:match.event.flak.plane", 50.0F, new BlockPos(this.target.m_82520_(0.0D, 30.0D, 0.0D))), match);
            PacketHandler.sendToTeam(new SoundPlayPacket("bf:match.event.flak.plane.stereo", 50.0F, new BlockPos(this.target.m_82520_(0.0D, 30.0D, 0.0D))), match);
        }

        return super.update(world, match, playerList);
    }

    @Override
    void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) {

    }
    @Override
    void tick(Level world, Match<?, ?, ?> match, List<String> playerList) {
        this.timer++;

        // The old value is compared, so this fires when soundTimer has reached 2: once every third
        // tick call.
        if(this.soundTimer++ >= TICK_INTERVAL) {
            this.soundTimer = 0;

            PacketHandler.sendToTeam(new SoundPlayPacket("bf:match.event.flak", 8.0F, new BlockPos(this.position)), match);
            PacketHandler.sendToTeam(new SoundPlayPacket("bf:match.event.flak.distant", 20.0F, new BlockPos(this.position)), match);
            PacketHandler.sendToTeam(new SoundPlayPacket("bf:match.event.flak.distant.stereo", 20.0F, new BlockPos(this.position)), match);
            PacketHandler.sendToTeam(new TracerRenderPacket(0, this.position.m_82520_(4.0D, 4.0D, 4.0D), this.target.m_82520_(4.0D, 4.0D,4.0D), 5.0F), match);
            PacketHandler.sendToTeam(new TracerRenderPacket(0, this.position, this.target, 5.0F), match);
        }
    }
    @Override
    void onEnd(Level world, Match<?, ?, ?> match) {
        // The hit sound and the RemoveEntityPacket go out only when the plane was heard.
        if(this.hasFlakPlane) {
            PacketHandler.sendToTeam(new SoundPlayPacket("bf:match.event.flak.plane.hit", 50.0F, new BlockPos(this.target.m_82520_(0.0D, 30.0D, 0.0D))), match);
            PacketHandler.sendToTeam(new RemoveEntityPacket(2), match);
        }
    }
    @Override
    public TranslatableComponent getName() {
        return null;
    }
}
