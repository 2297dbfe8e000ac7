// Stand-in for Minecraft 1.18's Options: the settings the mod reads and writes, as plain fields.
package net.minecraft.client;

public class Options {
    public double f_92053_ = 0.5;
    public boolean f_92062_, f_92063_, f_92080_ = true;
    public double f_92068_ = 70.0;
    public NarratorStatus f_92074_ = NarratorStatus.OFF;
    public KeyMapping f_92093_ = new KeyMapping("key.f_92093_", -1, "key.categories.misc");
    public GraphicsStatus f_92115_ = GraphicsStatus.FANCY;
    private CameraType cameraType = CameraType.FIRST_PERSON;

    public CameraType m_92176_() { return cameraType; }
    public void m_92169_() {}
}
