/*
 * Holds a final width, height and the maxCount that CappedEntity checks.
 */
package soldafen.entity;

public class SpawnConfig {

    public final float width, height;
    public final int maxCount;

    public SpawnConfig(float width, float height, int maxCount) {
        this.width = width;
        this.height = height;
        this.maxCount = maxCount;
    }
}
