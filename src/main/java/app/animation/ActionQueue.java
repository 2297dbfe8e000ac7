package app.animation;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The local player's queue of first-person weapon animations. The head of the queue is the one
 * playing; it is ticked until its elapsed ticks reach its duration, and then the next one starts.
 */
public final class ActionQueue {
    private static final ActionQueue INSTANCE = new ActionQueue();

    private final Deque<WeaponAnimation> actions = new ArrayDeque<>();

    private ActionQueue() {
    }

    public static ActionQueue getInstance() {
        return INSTANCE;
    }

    /**
     * Queues an animation behind the ones already queued. A null animation (one that could not be
     * created) is ignored.
     */
    public void add(WeaponAnimation action) {
        if (action != null) this.actions.addLast(action);
    }

    public void clear() {
        this.actions.clear();
    }

    /**
     * The animation now playing, or null when the queue is idle.
     */
    public WeaponAnimation getCurrent() {
        return this.actions.peekFirst();
    }

    /**
     * Advances the playing animation by one client tick with the held stack, and drops it once it
     * has run its duration.
     */
    public void tick(Minecraft mc, Player player, ItemStack stack) {
        WeaponAnimation current = this.actions.peekFirst();
        if (current == null) return;
        current.tick(mc, player, stack);
        if (++current.elapsedTicks >= current.getDuration()) this.actions.pollFirst();
    }
}
