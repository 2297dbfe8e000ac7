package bf.radio;

import com.cyvovia.soldafen.SoldaFen;

import java.util.List;

import app.gamemode.Match;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Support called in over the radio, or a map event, run by a {@link Match} once per server tick
 * through {@link #update} until it is done. It waits {@code ticks} ticks (the call coming
 * through), then runs {@link #onStart}, calls {@link #tick} for {@code cooldown} ticks and ends
 * with {@link #onEnd}.
 */
public abstract class RadioCommand {

    /**
     * The stations offered by the radio screen; each builds its command for the block the player
     * looked at.
     */
    public enum RadioStation {
        AIRSTRIKE("bf.message.gamemode.radio.command.airstrike", "airstrike"),
        PRECISION_AIRSTRIKE("bf.message.gamemode.radio.command.airstrike.precision", "airstrike_precision"),
        REINFORCEMENTS("bf.message.gamemode.radio.command.reinforcements", "reinforcements"),
        MACHINE_GUN_REINFORCEMENTS("bf.message.gamemode.radio.command.reinforcements.mg", "reinforcements_mg");

        private final String nameKey;
        private final String iconName;
        private final ResourceLocation icon;

        RadioStation(String nameKey, String icon) {
            this.nameKey = nameKey;
            this.iconName = icon;
            this.icon = SoldaFen.resourceLocation("textures/gui/game/radio/" + icon + ".png");
        }

        public String getNameKey() {
            return this.nameKey;
        }

        public ResourceLocation getIcon() {
            return this.icon;
        }

        /**
         * The icon's file name, which also names the marker shown where the support comes down.
         */
        public String getIconName() {
            return this.iconName;
        }

        /**
         * The command this station runs for the player, aimed at the given block. The call takes
         * three seconds to come through; an air strike then lasts five volleys.
         */
        public RadioCommand createCommand(Player player, BlockPos pos) {
            return switch (this) {
                case AIRSTRIKE -> new AirstrikeCommand(player, 60, 110, pos);
                case PRECISION_AIRSTRIKE -> new PrecisionAirstrikeCommand(player, 60, 1, pos);
                case REINFORCEMENTS -> new ReinforcementsCommand(player, 60);
                case MACHINE_GUN_REINFORCEMENTS -> new MachineGunReinforcementsCommand(player, 60);
            };
        }
    }

    /**
     * Who called it in; null for map events.
     */
    protected final Player player;
    private int delay;
    private int duration;
    private boolean started = false;

    /**
     * @param ticks    ticks before the command starts.
     * @param cooldown ticks the command runs once started.
     */
    public RadioCommand(Player player, int ticks, int cooldown) {
        this.player = player;
        this.delay = ticks;
        this.duration = cooldown;
    }

    abstract void onStart(Level world, Match<?, ?, ?> match, List<String> playerList);

    abstract void tick(Level world, Match<?, ?, ?> match, List<String> playerList);

    abstract void onEnd(Level world, Match<?, ?, ?> match);

    /**
     * Ticks the command will take from now: the wait and the run.
     */
    public int getTicks() {
        return this.delay + this.duration;
    }

    /**
     * The name shown for the command, or null for map events.
     */
    public abstract TranslatableComponent getName();

    /**
     * Runs one tick of the command.
     *
     * @return whether the command is still running.
     */
    public boolean update(Level world, Match<?, ?, ?> match, List<String> playerList) {
        if (this.delay > 0) {
            this.delay--;
            return true;
        }
        if (!this.started) {
            this.started = true;
            this.onStart(world, match, playerList);
        }
        if (this.duration-- > 0) {
            this.tick(world, match, playerList);
            return true;
        }
        this.onEnd(world, match);
        return false;
    }
}
