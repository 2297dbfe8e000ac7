package app.model.mob;

import bf.dealer.AltPlayerRenderState;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The player-shaped model of the gun dealer.
 */
@OnlyIn(Dist.CLIENT)
public class VariantModel<T extends AltPlayerRenderState> extends MobPlayerModelAlt<T> {
    public VariantModel(ModelPart root, boolean slim) {
        super(root, slim);
    }

    @Override
    public boolean isApplicable(T entity) {
        return true;
    }
}
