package app.model.mob;

import soldafen.entity.infected.InfectedEntity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The player-shaped model of the infected, wide or slim.
 */
@OnlyIn(Dist.CLIENT)
public class CustomEntityModel<T extends InfectedEntity> extends MobPlayerModel<T> {
    public CustomEntityModel(ModelPart root, boolean slim) {
        super(root, slim);
    }

    @Override
    public boolean isApplicable(T entity) {
        return true;
    }
}
