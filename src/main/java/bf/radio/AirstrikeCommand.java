/*
 * Runs a scattered airstrike around a stored block position. onStart and onEnd do nothing. Each
 * tick call emits a particle at the spot and, on a counter, spawns one rocket over a random point
 * near it. The rocket is an ArtilleryShell from the registered airstrike entity type, launched in
 * the caller's name with a radio item stack. Each launch plays the airstrike fire sound to the
 * players in playerList.
 */
package bf.radio;

import com.cyvovia.bflib.fds.MathHelperBF;
import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;

import bf.artillery.ArtilleryShell;
import app.gamemode.GameUtils;
import app.gamemode.Match;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class AirstrikeCommand extends RadioCommand {
    private static final int AIRSTRIKE_INTERVAL = 20;

    private final BlockPos position;
    /**
     * Counts tick calls within the current volley cycle; it is separate from the ticks value
     * passed to the base constructor.
     */
    private int ticks = 0;

    public AirstrikeCommand(Player player, int ticks, int cooldown, BlockPos position) {
        super(player, ticks, cooldown);
        this.position = position;
    }

    @Override
    void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) {

    }
    @Override
    void tick(Level world, Match<?, ?, ?> match, List<String> playerList) {
        world.m_7106_(ParticleTypes.f_123755_, this.position.m_123341_(), (double)this.position.m_123342_() + (double)1.0F, (double)this.position.m_123343_(), (double)0.0F, (double)0.0F, (double)0.0F);
        int j = 8;
        // The check reads the value before the increment, so it first passes on the 22nd call
        // (seeing 21), and the reset starts the cycle again: one rocket every 22 tick calls.
        if (this.ticks++ > 20) {
            this.ticks = 0;
            // Only the x and z of this point are used below; each is the strike position plus a
            // random offset between -8 and 8.
            BlockPos targetPos = new BlockPos(this.position.m_123341_() + MathHelperBF.getRandomNumberInRange(match.random, -j, j), this.position.m_123342_() + 1, this.position.m_123343_() + MathHelperBF.getRandomNumberInRange(match.random, -j, j));
            ArtilleryShell shellEntity = (ArtilleryShell) ((EntityType) ModEntities.AIRSTRIKE_ROCKET_ENTITY.get()).m_20615_(world);
            // With no player or no created entity the rocket and its sound are skipped, though the
            // counter has already been reset.
            if (shellEntity != null && this.player != null) {
                shellEntity.launch(this.player, (double) 0.0F, new ItemStack((ItemLike) ModItems.equipment_item_radio.get()), 0.0F, 0.0F);
                shellEntity.m_6034_((double)targetPos.m_123341_(), (double)world.m_141928_(), (double)targetPos.m_123343_());
                world.m_7967_(shellEntity);
                GameUtils.playSound(playerList, (SoundEvent)ModSounds.SOUND_MATCH_AIRSTRIKE_FIRE.get());
            }
        }
    }
    @Override
    void onEnd(Level world, Match<?, ?, ?> match) {

    }
    @Override
    public TranslatableComponent getName() {
        return new TranslatableComponent("bf.message.gamemode.radio.command.airstrike");
    }
}
