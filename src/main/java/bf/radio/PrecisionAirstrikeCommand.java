/*
 * Drops one heavy shell onto a stored block position as the command starts. onStart creates a
 * HeavyArtilleryShell from the registered precision airstrike entity type, launches it in the
 * caller's name with a radio item stack, places it and plays the airstrike fire sound to
 * playerList. tick and onEnd do nothing.
 */
package bf.radio;

import com.cyvovia.soldafen.common.registry.ModEntities;
import com.cyvovia.soldafen.common.registry.ModItems;
import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.List;

import bf.artillery.HeavyArtilleryShell;
import app.gamemode.GameUtils;
import app.gamemode.Match;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class PrecisionAirstrikeCommand extends RadioCommand {
    private final BlockPos position;

    public PrecisionAirstrikeCommand(Player player, int ticks, int cooldown, BlockPos position) {
        super(player, ticks, cooldown);
        this.position = position;
    }

    @Override
    void onStart(Level world, Match<?, ?, ?> match, List<String> playerList) {
        HeavyArtilleryShell shellEntity = (HeavyArtilleryShell) ((EntityType) ModEntities.PRECISION_AIRSTRIKE_ROCKET_ENTITY.get()).m_20615_(world);
        shellEntity.launch(this.player, (double) 0.0F, new ItemStack((ItemLike) ModItems.equipment_item_radio.get()), 0.0F, 0.0F);
        // There is no random offset here: x and z are the stored position's, and the height comes
        // from world.m_141928_().
        shellEntity.m_6034_((double)this.position.m_123341_(), (double)world.m_141928_(), (double)this.position.m_123343_());
        world.m_7967_(shellEntity);
        GameUtils.playSound(playerList, (SoundEvent)ModSounds.SOUND_MATCH_AIRSTRIKE_FIRE.get());
    }
    @Override
    void tick(Level world, Match<?, ?, ?> match, List<String> playerList) {

    }
    @Override
    void onEnd(Level world, Match<?, ?, ?> match) {

    }
    @Override
    public TranslatableComponent getName() {
        return new TranslatableComponent("bf.message.gamemode.radio.command.airstrike.precision");
    }
}
