package app.model.mob;

import bf.bot.Bot;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The player-shaped model of a bot: wide for soldiers, slim for squad leaders.
 */
@OnlyIn(Dist.CLIENT)
public class EntityModelBase extends PlayerModel<Bot> {
    public EntityModelBase(ModelPart root, boolean slim) {
        super(root, slim);
    }
}
