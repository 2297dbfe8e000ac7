package soldafen.effect;

import java.util.Random;

import net.minecraft.client.Minecraft;

/**
 * The number of soldiers a map's squads hold. It has no effect of its own on the client.
 */
public class Squad extends BaseEffect {

    private final int size;

    public Squad(int size) {
        this.size = size;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public void tick(Minecraft minecraft, Random random) {
    }
}
