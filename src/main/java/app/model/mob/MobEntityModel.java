/*
 * Abstract client-side model whose rendered type is fixed to InfectedHound, while T only types the
 * entity that isApplicable tests.
 */
package app.model.mob;

import soldafen.entity.infected.InfectedHound;
import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class MobEntityModel<T extends Mob> extends EntityModel<InfectedHound> {
    protected MobEntityModel() { }

    public abstract boolean isApplicable(T entity);
}
