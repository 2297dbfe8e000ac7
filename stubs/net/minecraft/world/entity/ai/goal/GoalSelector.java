// Stand-in for Minecraft 1.18's GoalSelector: runs its goals in priority order each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); goals.sort(Comparator.comparingInt(Entry::priority)); }

    /** Stops running goals that may not continue, starts the ones that can, then ticks the running ones. */
    public void m_25373_() {
        for (Entry e : List.copyOf(goals)) {
            Goal g = e.goal;
            if (running.contains(g)) {
                if (!g.m_8045_()) { running.remove(g); g.m_8041_(); }
            } else if (g.m_8036_()) { running.add(g); g.m_8056_(); }
        }
        for (Entry e : List.copyOf(goals)) if (running.contains(e.goal)) e.goal.m_8037_();
    }
}
