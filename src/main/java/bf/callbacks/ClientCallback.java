/*
 * Single-method hook that receives the Minecraft client; the method is kept to the client
 * distribution.
 */
package bf.callbacks;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public interface ClientCallback {
    @OnlyIn(Dist.CLIENT)
    void onClient(Minecraft minecraft);
}
