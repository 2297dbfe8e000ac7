package app.client.events;

import com.cyvovia.soldafen.SoldaFen;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerChangeGameTypeEvent;

@OnlyIn(Dist.CLIENT)
public class GameTypeHandler extends BaseClientHandler {

    /**
     * Handles changes to the player's game type, such as switching between creative, survival, etc.
     * When a game type change is detected, this method may trigger a refresh of the world renderer
     * to ensure that the visual representation aligns with the new game type.
     *
     * @param event The game type change event containing information about the change.
     */
    public void onGameTypeChanged(ClientPlayerChangeGameTypeEvent event) {
        if (this.minecraft.f_91074_ != null) {
            // Only a change whose profile name equals the local m_6302_ triggers a refresh.
            if (event.getInfo().m_105312_().getName().equals(this.minecraft.f_91074_.m_6302_())) {
                SoldaFen.log("Refreshing world renderer after game-type change to %s", event.getNewGameType().m_46405_());

                // The log line is written even when f_91073_ is null; only the m_109818_ refresh
                // is skipped then.
                if (this.minecraft.f_91073_ != null)
                    this.minecraft.f_91060_.m_109818_();
            }
        }
    }
}
