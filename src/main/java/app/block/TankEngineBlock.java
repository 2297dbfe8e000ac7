/*
 * A CustomBlock that, on the client only, sometimes plays ModSounds.SOUND_BLOCK_TANK_ENGINE from
 * the middle of its block.
 */
package app.block;

import com.cyvovia.soldafen.common.registry.ModSounds;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public final class TankEngineBlock extends CustomBlock {
    public TankEngineBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7100_(BlockState state, Level world, BlockPos pos, Random random) {
        // nextInt(3) yields 0, 1 or 2, so about one call in three plays the sound. The +.5f
        // offsets move it to the block centre, e.g. pos (10, 64, -3) plays at (10.5, 64.5, -2.5)
        // with volume and pitch 1.0f.
        if (random.nextInt(3) == 0) world.m_7785_(pos.m_123341_() + .5f, pos.m_123342_() + .5f, pos.m_123343_() + .5f, ModSounds.SOUND_BLOCK_TANK_ENGINE.get(), SoundSource.BLOCKS, 1.0f, 1.0f, false);
    }
}
