/*
 * Builds a client level whose packet listener has a null screen, connection and profile, so fake
 * players can exist outside a real game session. A static block fetches a DimensionType by
 * reflection before any instance is made, and the constructor passes that value to ClientLevel.
 * The overrides below answer block, sound, entity, map, scoreboard and recipe queries with empty
 * bodies, null, zero or one fixed biome. FakePlayerManager creates these lazily, one at a time.
 */
package bf.fake;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class FakeLevel extends ClientLevel {

	protected static DimensionType dimensionType = null;

	// Reads a static DimensionType field of the game by reflection
	static {
		try {
			// The field is looked up through Forge's reflection helper; only
			// IllegalAccessException is caught, and then dimensionType stays null, which is the
			// value every later constructor call passes to ClientLevel.
			final Field declaredField = ObfuscationReflectionHelper.findField(DimensionType.class, "f_63848_");
			dimensionType = (DimensionType)declaredField.get(FakeLevel.class);
		} catch (IllegalAccessException e) {
			dimensionType = null;
			e.printStackTrace();
		}
	}

	public FakeLevel(Supplier<ProfilerFiller> supplier) {
		// The level data is fixed to NORMAL difficulty, and the caller's supplier
		// (FakePlayerManager hands in minecraft::m_91307_) goes straight to ClientLevel.
		super(new FakePacketListener(Minecraft.m_91087_(), null, null, null, Minecraft.m_91087_().m_193590_()),
				new ClientLevel.ClientLevelData(Difficulty.NORMAL, false, false), f_46428_, dimensionType, 0, 0,
				supplier, Minecraft.m_91087_().f_91060_, false, 0L);
	}

	/**
	 * Empty body, so calls to this override have no effect on the level; the two sound overrides
	 * below are empty in the same way.
	 */
	@Override
	public void m_7260_(@Nonnull final BlockPos pos, @Nonnull final BlockState beforeState,
			@Nonnull final BlockState afterState, final int flag) {
	}

	@Override
	public void m_6263_(@Nullable final Player player, final double x, final double y, final double z,
			@Nonnull final SoundEvent soundEvent, @Nonnull final SoundSource soundSource, final float volume,
			final float pitch) {
	}

	@Override
	public void m_6269_(@Nullable final Player player, @Nonnull final Entity entity,
			@Nonnull final SoundEvent soundEvent, @Nonnull final SoundSource soundSource, final float volume,
			final float pitch) {
	}

	@Nonnull
	@Override
	public Biome m_46857_(@Nonnull final BlockPos pos) {
		// Every position gets the same biome, looked up in the Forge biome registry by the
		// registry name of Biomes.f_48159_.
		return ForgeRegistries.BIOMES.getValue(Biomes.f_48159_.getRegistryName());
	}

	@Nullable
	@Override
	public Entity m_6815_(final int id) {
		// No entity is found by id, whatever the id.
		return null;
	}

	@Nullable
	public MapItemSavedData m_7489_(@Nonnull final String mapId) {
		return null;
	}

	public int m_7354_() {
		return 0;
	}

	public void m_6801_(final int pId, @Nonnull final BlockPos pPos, final int pProgress) {
	}

	@Nonnull
	public Scoreboard m_6188_() {
		// Returns null, as m_7465_ below does for the recipe manager.
		return null;
	}

	@Nonnull
	public RecipeManager m_7465_() {
		return null;
	}
}
