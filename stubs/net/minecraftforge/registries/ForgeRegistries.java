// Stand-in for Forge's ForgeRegistries: the game registries the mod fills, and the firing of their register events.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", Item.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", SoundEvent.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>("entity_type", EntityType.class);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", ParticleType.class);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new ForgeRegistry<>("block_entity_type", BlockEntityType.class);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>("worldgen/biome", Biome.class);

    static {
        // Vanilla's entries come before any mod's: here the iron door (block and item), which the mod looks for in the world.
        BLOCKS.register(Blocks.f_50166_.setRegistryName("minecraft:iron_door"));
        ITEMS.register(new BlockItem(Blocks.f_50166_, new Item.Properties()).setRegistryName("minecraft:iron_door"));
    }

    /** Posts RegistryEvent.Register on the mod bus for every registry: blocks first, then items, then the rest; object holders are filled after each. */
    public static void fireRegistryEvents(IEventBus modBus) {
        for (IForgeRegistry<?> registry : List.of(BLOCKS, ITEMS, SOUND_EVENTS, ENTITIES, PARTICLE_TYPES, BLOCK_ENTITIES, BIOMES)) {
            modBus.post(new RegistryEvent.Register<>(registry));
            ObjectHolderRegistry.applyObjectHolders();
        }
    }
}
