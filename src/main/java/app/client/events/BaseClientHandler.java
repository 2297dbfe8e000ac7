package app.client.events;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BaseClientHandler {
    /**
     * Represents the instance of the Minecraft game being used.
     */
    protected final Minecraft minecraft;

    /**
     * Constructs a new {@link BaseClientHandler} and initializes it with the singleton instance of the Minecraft game.
     * This constructor assigns the Minecraft instance obtained from {@link Minecraft#getInstance()}.
     */
    public BaseClientHandler() {
        // Read once here; subclasses use this protected field rather than fetching the instance
        // again.
        this.minecraft = Minecraft.m_91087_();
    }
}
