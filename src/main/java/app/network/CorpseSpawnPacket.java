/*
 * Builds a corpse on the client for a Player entity, copying values from that player and styling
 * it by a cause string. The int id and the cause string are written and read in that same order.
 * execute creates the corpse, sets its name, id, skin and effects, places it at the player's
 * position and rotation, discards one existing corpse when their number is over a cap, and only
 * then adds the new one through EntitySectionAdder.
 */
package app.network;

import com.cyvovia.soldafen.common.registry.ModEntities;

import java.util.function.Supplier;

import soldafen.entity.monkey.CorpseEntity;
import app.util.EntitySectionAdder;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkEvent;
import org.jetbrains.annotations.NotNull;

/**
 * When sent to the client, spawns a CorpseEntity for the specified entity.
 */
public final class CorpseSpawnPacket {
    private final int entityId;
    /**
     * Drives the skin, gib and ignite choices in execute.
     */
    private final @NotNull String cause;

    /**
     * Creates a new {@link CorpseSpawnPacket}.
     *
     * @param pEntityId an entity id.
     * @param pCause the cause of death.
     */
    public CorpseSpawnPacket(int pEntityId, @NotNull String pCause) {
        this.entityId = pEntityId;
        this.cause = pCause;
    }

    public static void write(@NotNull CorpseSpawnPacket pMsg, @NotNull FriendlyByteBuf pPacketBuffer) {
        pPacketBuffer.writeInt(pMsg.entityId);
        pPacketBuffer.m_130070_(pMsg.cause);
    }

    public static @NotNull CorpseSpawnPacket read(@NotNull FriendlyByteBuf pPacketBuffer) {
        return new CorpseSpawnPacket(pPacketBuffer.readInt(), pPacketBuffer.m_130136_(32767));
    }

    public static void handle(@NotNull CorpseSpawnPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        pContext.get().enqueueWork(() -> execute(pMsg, pContext));
        pContext.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    public static void execute(@NotNull CorpseSpawnPacket pMsg, Supplier<NetworkEvent.Context> pContext) {
        Minecraft mc = Minecraft.m_91087_();

        // Returns early unless m_91405_() holds, f_91073_ exists and the id resolves to a Player,
        // which the pattern binds as p.
        if (!Minecraft.m_91405_() || mc.f_91073_ == null || !(mc.f_91073_.m_6815_(pMsg.entityId) instanceof Player p))
            return;

        // The factory can return null, in which case nothing is spawned.
        final CorpseEntity corpse = ModEntities.DEAD_CORPSE_ENTITY.get().m_20615_(mc.f_91073_);

        if (corpse == null) {
            return;
        }

        corpse.setCorpseName(p.m_6302_());
        corpse.setCorpseId(p.m_36316_().getId());
        corpse.setSkinModel(pMsg.cause);
        // Exact match for "bfgrenade" and "bfbomb" but substring match for "explosion", so a cause
        // such as "tnt_explosion" also gibs.
        if (pMsg.cause.equals("bfgrenade") || pMsg.cause.equals("bfbomb") || pMsg.cause.contains("explosion")) {
            corpse.gib();
        }

        // Substring checks are independent of the gib check, so a cause like "fire_explosion" both
        // gibs and ignites.
        if (pMsg.cause.contains("fire") || pMsg.cause.contains("burned")) {
            corpse.ignite();
        }

        corpse.m_7678_(p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_());

        // Only corpses already present are counted; the new one is not yet in the world.
        final Iterable<Entity> entities = mc.f_91073_.m_104735_();
        int entityCount = 0;
        for (final Entity entity : entities) {
            if (entity instanceof CorpseEntity) {
                entityCount++;
            }
        }

        // Removes one corpse only when the count exceeds the cap, e.g. 61 existing against 60
        // leaves 60, and adding the new one gives 61.
        if (entityCount > (Minecraft.m_91405_() ? 60 : 30)) {
            CorpseEntity oldestCorpse = null;
            for (final Entity entity : entities) {
                if (entity instanceof CorpseEntity existingCorpse) {

                    // Keeps the corpse with the largest f_19797_; on ties the first found stays.
                    if (oldestCorpse == null || existingCorpse.f_19797_ > oldestCorpse.f_19797_)
                        oldestCorpse = existingCorpse;
                }
            }

            if (oldestCorpse != null) {
                oldestCorpse.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }

        // Added after any removal so the new corpse is never the one discarded.
        EntitySectionAdder.addEntity(corpse, mc.f_91073_);
    }
}
