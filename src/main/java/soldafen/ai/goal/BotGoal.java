package soldafen.ai.goal;

import bf.bot.Bot;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * A {@link Goal} that houses a bot instance inside of it.
 */
public class BotGoal extends Goal {
    
    final Bot bot;
    
    public BotGoal(Bot bot) {
        this.bot = bot;
    }
    
    public final Bot getBot() {
        return this.bot;
    }
    
    /**
     * Returns false, so a bare BotGoal never starts. Subclasses override this.
     */
    @Override
    public boolean m_8036_() {
        return false;
    }
}
