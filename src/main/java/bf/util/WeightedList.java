package bf.util;

import it.unimi.dsi.fastutil.doubles.DoubleArrayList;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Random;

/**
 * A list of entries that are picked at random in proportion to their weights.
 */
public class WeightedList<T> {

    private final ObjectArrayList<T> entries = new ObjectArrayList<>();
    private final DoubleArrayList weights = new DoubleArrayList();
    private double totalWeight;

    /**
     * Adds an entry; adding the same entry twice gives it both weights.
     */
    public WeightedList<T> add(double weight, T entry) {
        this.entries.add(entry);
        this.weights.add(weight);
        this.totalWeight += weight;
        return this;
    }

    /**
     * An entry drawn with the chance weight / total weight, or null when the list is empty.
     */
    public T pick(Random random) {
        double roll = random.nextDouble() * this.totalWeight;
        for (int i = 0; i < this.entries.size(); i++) {
            roll -= this.weights.getDouble(i);
            if (roll < 0)
                return this.entries.get(i);
        }
        return this.entries.isEmpty() ? null : this.entries.get(this.entries.size() - 1);
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }
}
