/*
 * Every 31st call, this samples a 6 by 3 by 6 box around the player (x and z from -3 to 2, y from
 * 0 to 2). It counts the positions where f_91073_.m_45527_ is true and those where it is false. It
 * then plays gameMap's two sounds weighted by those shares, which always sum to one.
 */
package bf.ambience;

import game.map.GameMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;

public final class IndoorOutdoorSoundMixer {

    private int tickCounter = 0;

    public void updateAmbience(Minecraft minecraft, GameMap gameMap) {
        if (minecraft.f_91074_ == null) return;
        if (minecraft.f_91074_.m_19941_(FluidTags.f_13131_)) return;

        // The early returns above leave the counter untouched; values 0 to 29 return, and the 31st
        // call sees 30 and resets it.
        if (this.tickCounter++ < 30) return;
        this.tickCounter = 0;

        int shiftCheck = 3;
        int indoor = 0;
        int outdoor = 0;

        for (int x = -shiftCheck; x < shiftCheck; x++) {
            for (int z = -shiftCheck; z < shiftCheck; z++) {
                for (int y = 0; y < shiftCheck; y++) {
                    BlockPos offsetPos = new BlockPos(minecraft.f_91074_.m_20318_(0).m_82520_(x, y, z));
                    if (minecraft.f_91073_.m_45527_(offsetPos)) {
                        indoor++;
                    } else {
                        outdoor++;
                    }
                }
            }
        }

        // 1 / 108, one share per sampled position
        float inside = 0.009259259F;
        // With 40 true and 68 false, ambientSound gets 68/108 ≈ 0.63 and windSound gets 40/108 ≈
        // 0.37, so the false count drives ambientSound.
        this.playAmbience(minecraft, gameMap, inside * outdoor, inside * indoor);
    }

    public void playAmbience(Minecraft minecraft, GameMap gameMap, float vol1, float vol2) {
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(gameMap.ambientSound.get(), 1f, vol1));
        minecraft.m_91106_().m_120367_(SimpleSoundInstance.m_119755_(gameMap.windSound.get(), 1f, vol2));
    }
}
