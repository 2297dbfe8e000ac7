package app.model.mob;

import bf.human.Human;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The humanoid model of a Human, used for its body and for both armour layers.
 */
@OnlyIn(Dist.CLIENT)
public class ArmoredModel<T extends Human> extends MobHumanoidModel<T> {
    public ArmoredModel(ModelPart root) {
        super(root);
    }

    @Override
    public boolean isApplicable(T entity) {
        return true;
    }
}
