// Stand-in for Minecraft 1.18's MouseHandler: the pointer position and button state, set by the host.
package net.minecraft.client;

public class MouseHandler {
    public boolean leftPressed, rightPressed;
    public double xpos, ypos;

    public boolean m_91560_() { return leftPressed; }
    public boolean m_91584_() { return rightPressed; }
    public double m_91589_() { return xpos; }
    public double m_91594_() { return ypos; }
}
