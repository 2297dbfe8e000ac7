/*
 * Each spawner adds one RadioCommand to the match through addCommand and reports whether it
 * repeats and what its weight is; both shared instances return false and 0.0.
 */
package bf.radio;

import java.util.Random;

import app.gamemode.Match;

public interface EventSpawner {
    EventSpawner FLAK_SPAWNER = new EventSpawner() {
        @Override
        public void spawn(Match<?, ?, ?> match, Random random) {
            // The barrage is placed around the lobby, so a game without one gets none.
            if (match.getGamemode().getSpawnArea() != null)
                match.addCommand(new FlakBarrageEvent(match, 60, random.nextInt(80), random));
        }
        @Override
        public boolean isRepeating() {
            return false;
        }
        @Override
        public double getWeight() {
            return 0.0D;
        }
    };
    EventSpawner AVALANCHE_SPAWNER = new EventSpawner() {
        @Override
        public void spawn(Match<?, ?, ?> match, Random random) {
            // The event starts with ticks 0 and a cooldown drawn from 0 to 159.
            match.addCommand(new AvalancheEvent(0, random.nextInt(160)));
        }
        @Override
        public boolean isRepeating() {
            return false;
        }
        @Override
        public double getWeight() {
            return 0.0D;
        }
    };

    void spawn(Match<?, ?, ?> match, Random random);
    boolean isRepeating();
    double getWeight();
}
