package app.client.events;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client camera motion shared between the tick actions that update it and the handlers that apply
 * it to the view. ViewBobHandler decays the shake and rebuilds the bob offset every tick;
 * CameraShakeHandler turns both into pitch, roll and FOV wobble each frame.
 */
@OnlyIn(Dist.CLIENT)
public final class Camera {
    /**
     * Screen shake. Guns and their animations, tracers, impacts, explosions, particle emitters and
     * the server's shake packet add to it; it decays by a fifth per tick.
     */
    public static float shakeIntensity = 0.0F;
    /**
     * The camera roll built from walk bob, shake and strafe sway, and its value one tick earlier.
     */
    public static float bobOffset = 0.0F;
    public static float prevBobOffset = 0.0F;
    public static float bobAmplitude = 0.0F;
    public static float sprintSway = 0.0F;
    /**
     * Icons of the action progress panel: planting or showing papers, and defusing.
     */
    public static final ResourceLocation actionIcon = SoldaFen.resourceLocation("textures/misc/bombicon.png");
    public static final ResourceLocation defuseIcon = SoldaFen.resourceLocation("textures/misc/defuseicon.png");

    private Camera() {
    }
}
