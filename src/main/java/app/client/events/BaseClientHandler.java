package app.client.events;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.sound.SoundEvent;
import net.minecraftforge.event.TickEvent;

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

    /**
     * Event hooks a subclass may take over; each does nothing here.
     */
    public void onClientTick(TickEvent.ClientTickEvent event) {
    }

    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
    }

    public void onDrawScreen(ScreenEvent.DrawScreenEvent.Post event) {
    }

    public void onRenderLevelLast(RenderLevelLastEvent event) {
    }

    public void onPlaySound(SoundEvent.SoundSourceEvent event) {
    }
}
