/*
 * Immutable pair of a texture folder name and a frame count, which SpriteAnimation reads to build
 * frame paths and to stop playback.
 */
package bf.effect2;

public class SpriteSequence {
    private final String name;
    private final int frameCount;

    public SpriteSequence(String name, int frameCount) {
        this.name = name;
        this.frameCount = frameCount;
    }

    public String getName() {
        return name;
    }

    public int getFrameCount() {
        return frameCount;
    }
}
