package bf.credits;

import com.mojang.text2speech.Narrator;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.NarratorStatus;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.util.Mth;

/**
 * A credit entry.
 */
public final class CreditEntry {
    // Display time.
    private static final int DISPLAY_TICKS = 180;
    private final UUID uuid;
    // Credit information.
    private final String name;
    private final String title;
    // Tick and alpha.
    private int ticks = 0;
    /**
     * Starts at 1.0. Each tick moves it 7.5% of the way to 0, or back toward 1 once ticks passes
     * 135. For example 1.0, then 0.925, then about 0.856.
     */
    private float alpha = 1.0F;
    
    public CreditEntry(UUID uuid, String name, String title) {
        this.uuid = uuid;
        this.name = name;
        this.title = title;
    }
    
    /**
     * Ticks this credit entry.
     *
     * @param mc           {@link Minecraft} instance. Used for narration.
     * @return             Whether this credit entry is still displaying.
     */
    public boolean tick(Minecraft mc) {
        // Say this entry's name and role.
        if (this.ticks == 0 && Narrator.getNarrator().active() && !mc.f_91066_.f_92074_.equals(NarratorStatus.OFF)) {
            // Runs only while ticks is still 0, so each entry is narrated once, before the first
            // increment. tick returns true for 180 calls and false on the 181st.
            Narrator.getNarrator().say(this.name + ". "+new TranslatableComponent(this.title).getString(), true);
        }
        
        // Increment the amount of ticks the entry has been displaying for.
        if (this.ticks++ >= DISPLAY_TICKS)
            return false; // We're done if we've been here for enough ticks.
        
        // Handle the alpha as long as we need to.
        this.alpha = Mth.m_14179_(0.075f, this.alpha, this.ticks > 135 ? 1 : 0);
        
        // Since we're not done, we return true.
        return true;
    }
    
    /**
     * @return The {@link #uuid} of the entry.
     */
    public UUID getUuid() {
        return this.uuid;
    }
    
    /**
     * @return The name of the entry.
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * @return The title of the entry.
     */
    public String getTitle() {
        return this.title;
    }
    
    /**
     * @return The alpha value.
     */
    public float getAlpha() {
        return this.alpha;
    }
}
