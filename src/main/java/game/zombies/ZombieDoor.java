/*
 * Represents one zombie-game door with a cost: its block position, name, the zone names it
 * triggers and an open flag. Doors are created by ZombieCommand or rebuilt by readFromTag.
 * writeToTag stores the same fields under the same keys, so a round trip restores them. setOpen
 * changes the world block and the flag together, whereas close only clears the flag.
 */
package game.zombies;

import com.cyvovia.bflib.fds.tag.FDSTagCompound;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class ZombieDoor {

    private final String doorName;
    /**
     * Holds the caller's list itself, so zones added through getZones stay on the door and are
     * saved by writeToTag.
     */
    private final ArrayList<String> zones;
    private final BlockPos pos;
    private final int cost;

    /**
     * Tracks the door's state separately from the block in the world; only setOpen keeps the two
     * in step.
     */
    private boolean open;

    public ZombieDoor(BlockPos pos, @NotNull String doorName, @NotNull ArrayList<String> zoneTriggers, int cost) {
        this.open = false;

        this.pos = pos;
        this.doorName = doorName;
        this.zones = zoneTriggers;
        this.cost = cost;
    }

    /**
     * Keys must match writeToTag; the saved open state is restored onto the flag only, without
     * touching the block in the world.
     */
    public static ZombieDoor readFromTag(@NotNull FDSTagCompound compound) {
        BlockPos pos = new BlockPos(compound.getInteger("posX"), compound.getInteger("posY"), compound.getInteger("posZ"));
        ZombieDoor door = new ZombieDoor(pos, compound.getString("doorID"), compound.getStringArrayList("zones"), compound.getInteger("cost"));
        door.open = compound.getBoolean("isOpen");
        return door;
    }

    /**
     * Resets only the flag; the block in the world keeps whatever state it has.
     */
    public void close() {
        this.open = false;
    }

    /**
     * The block is toggled only when the block at pos is Blocks.f_50166_. The sound plays only
     * when opening. The flag follows value even when that block is absent.
     */
    public void setOpen(Level level, boolean value) {
        BlockState state = level.m_8055_(this.pos);
        if (state.m_60734_() == Blocks.f_50166_) {
            DoorBlock block = (DoorBlock) state.m_60734_();
            block.m_153165_(null, level, state, this.pos, value);
        }
        if (value) {
            level.m_5594_(null, pos, SoundEvents.f_11889_, SoundSource.AMBIENT, 1, 0.5f);
        }
        this.open = value;
    }

    public void writeToTag(@NotNull FDSTagCompound compound) {
        compound.setInteger("posX", this.pos.m_123341_());
        compound.setInteger("posY", this.pos.m_123342_());
        compound.setInteger("posZ", this.pos.m_123343_());

        compound.setString("doorID", this.doorName);
        compound.setStringArrayList("zones", this.zones);
        compound.setBoolean("isOpen", this.open);
        compound.setInteger("cost", this.cost);
    }

    public ArrayList<String> getZones() {
        return this.zones;
    }

    public String getDoorName() {
        return this.doorName;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public boolean isOpen() {
        return this.open;
    }

    public int getCost() {
        return this.cost;
    }
}
