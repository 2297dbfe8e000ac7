package app.util;

import java.lang.reflect.Field;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.TransientEntitySectionManager;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class EntitySectionAdder {
    /**
     * Adds the entity to the client level's entity sections via reflection; errors other than
     * access, such as a non-client world, propagate.
     */
    public static void addEntity(Entity entity, Level world) {
        try {
            final Field clientLevelField = ObfuscationReflectionHelper.findField(ClientLevel.class, "f_171631_");
            final TransientEntitySectionManager<Entity> entitySectionManager = (TransientEntitySectionManager<Entity>) clientLevelField.get(world);
            entitySectionManager.m_157653_(entity);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
