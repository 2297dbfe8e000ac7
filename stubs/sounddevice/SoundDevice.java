// Stand-in for a microphone and a speaker: a Java Sound mixer whose capture lines hear a steady 440 Hz tone in real time and whose playback lines keep how much they played and how loud.
package sounddevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

public final class SoundDevice implements Mixer {
    public static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "host", "a microphone hearing a tone, a speaker keeping what it plays", "1") { };
    public static final SoundDevice MIXER = new SoundDevice();
    /** 16-bit signed little-endian PCM at any rate and channel count. */
    private static final AudioFormat PCM16 = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, AudioSystem.NOT_SPECIFIED, 16, AudioSystem.NOT_SPECIFIED,
            AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, false);
    private static final DataLine.Info MICROPHONE = new DataLine.Info(TargetDataLine.class, PCM16), SPEAKER = new DataLine.Info(SourceDataLine.class, PCM16);
    /** A played sample this loud or louder counts as sound, not silence. */
    private static final int AUDIBLE = 1000;

    /** Every speaker line handed out, in order. */
    public final List<Speaker> speakers = new CopyOnWriteArrayList<>();

    private SoundDevice() { }

    @Override public Line getLine(Line.Info info) throws LineUnavailableException {
        AudioFormat format = info instanceof DataLine.Info data && data.getFormats().length > 0 ? data.getFormats()[0] : null;
        if (info.matches(MICROPHONE)) return new Microphone(format);
        if (!info.matches(SPEAKER)) throw new LineUnavailableException("No such line: " + info);
        Speaker speaker = new Speaker(format, this.speakers.size());
        this.speakers.add(speaker);
        return speaker;
    }

    @Override public boolean isLineSupported(Line.Info info) { return info.matches(MICROPHONE) || info.matches(SPEAKER); }
    @Override public Mixer.Info getMixerInfo() { return INFO; }
    @Override public Line.Info[] getSourceLineInfo() { return new Line.Info[] {SPEAKER}; }
    @Override public Line.Info[] getTargetLineInfo() { return new Line.Info[] {MICROPHONE}; }
    @Override public Line.Info[] getSourceLineInfo(Line.Info info) { return info.matches(SPEAKER) ? getSourceLineInfo() : new Line.Info[0]; }
    @Override public Line.Info[] getTargetLineInfo(Line.Info info) { return info.matches(MICROPHONE) ? getTargetLineInfo() : new Line.Info[0]; }
    @Override public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
    @Override public Line[] getSourceLines() { return this.speakers.toArray(Line[]::new); }
    @Override public Line[] getTargetLines() { return new Line[0]; }
    @Override public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("No synchronization"); }
    @Override public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("No synchronization"); }
    @Override public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
    @Override public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
    @Override public void open() { }
    @Override public void close() { }
    @Override public boolean isOpen() { return true; }
    @Override public Control[] getControls() { return new Control[0]; }
    @Override public boolean isControlSupported(Control.Type control) { return false; }
    @Override public Control getControl(Control.Type control) { throw new IllegalArgumentException("No controls"); }
    @Override public void addLineListener(LineListener listener) { }
    @Override public void removeLineListener(LineListener listener) { }

    /** What both kinds of line share: format, open and running state, a frame count; no controls. */
    abstract static class DeviceLine implements DataLine {
        private final DataLine.Info info;
        protected AudioFormat format;
        protected volatile boolean open, running;
        protected volatile long frames;

        DeviceLine(Class<? extends DataLine> type, AudioFormat format) {
            this.format = format != null ? format : new AudioFormat(48000F, 16, 1, true, false);
            this.info = new DataLine.Info(type, this.format);
        }

        public void open(AudioFormat format, int bufferSize) { open(format); }
        public void open(AudioFormat format) { this.format = format; this.open = true; }
        @Override public void open() { this.open = true; }
        @Override public void close() { this.open = false; this.running = false; }
        @Override public boolean isOpen() { return this.open; }
        @Override public void start() { this.running = true; }
        @Override public void stop() { this.running = false; }
        @Override public boolean isRunning() { return this.running; }
        @Override public boolean isActive() { return this.running; }
        @Override public void drain() { }
        @Override public void flush() { }
        @Override public AudioFormat getFormat() { return this.format; }
        /** A fifth of a second. */
        @Override public int getBufferSize() { return (int) this.format.getFrameRate() / 5 * this.format.getFrameSize(); }
        @Override public int getFramePosition() { return (int) this.frames; }
        @Override public long getLongFramePosition() { return this.frames; }
        @Override public long getMicrosecondPosition() { return (long) (this.frames * 1_000_000L / this.format.getFrameRate()); }
        @Override public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
        @Override public Line.Info getLineInfo() { return this.info; }
        @Override public Control[] getControls() { return new Control[0]; }
        @Override public boolean isControlSupported(Control.Type control) { return false; }
        @Override public Control getControl(Control.Type control) { throw new IllegalArgumentException("No controls"); }
        @Override public void addLineListener(LineListener listener) { }
        @Override public void removeLineListener(LineListener listener) { }
    }

    /** The microphone: a 440 Hz tone, delivered no faster than it would be heard. */
    static final class Microphone extends DeviceLine implements TargetDataLine {
        private long startedAt;
        private double phase;

        Microphone(AudioFormat format) { super(TargetDataLine.class, format); }

        @Override public void start() {
            if (!this.running) { this.startedAt = System.nanoTime(); this.frames = 0; }
            super.start();
        }

        @Override public int available() { return getBufferSize(); }

        @Override public int read(byte[] buffer, int offset, int length) {
            int frameSize = this.format.getFrameSize(), count = length / frameSize;
            long due = this.startedAt + (long) ((this.frames + count) * 1e9 / this.format.getFrameRate());
            try {
                for (long wait; (wait = due - System.nanoTime()) > 0; ) Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return 0;
            }
            for (int i = 0; i < count; i++) {
                short sample = (short) (8000 * Math.sin(this.phase));
                this.phase += 2 * Math.PI * 440 / this.format.getSampleRate();
                for (int at = offset + i * frameSize; at < offset + (i + 1) * frameSize; at += 2) {
                    buffer[at] = (byte) sample;
                    buffer[at + 1] = (byte) (sample >> 8);
                }
            }
            this.frames += count;
            return count * frameSize;
        }
    }

    /** A speaker line: keeps how many frames it played and its loudest sample; says when it first plays sound. */
    public static final class Speaker extends DeviceLine implements SourceDataLine {
        private final int number;
        public volatile int loudest;

        Speaker(AudioFormat format, int number) {
            super(SourceDataLine.class, format);
            this.number = number;
        }

        /** Never full. */
        @Override public int available() { return getBufferSize(); }

        @Override public int write(byte[] buffer, int offset, int length) {
            int before = this.loudest, loudest = before;
            for (int at = offset; at + 1 < offset + length; at += 2) loudest = Math.max(loudest, Math.abs((short) ((buffer[at] & 0xFF) | (buffer[at + 1] << 8))));
            this.loudest = loudest;
            this.frames += length / this.format.getFrameSize();
            if (before < AUDIBLE && loudest >= AUDIBLE) System.out.println("[speaker] line " + this.number + " plays sound");
            return length;
        }

        @Override public void close() {
            if (this.open) System.out.println("[speaker] line " + this.number + " closed after " + this.frames * 1000 / (long) this.format.getFrameRate() + " ms, loudest sample " + this.loudest);
            super.close();
        }
    }
}
