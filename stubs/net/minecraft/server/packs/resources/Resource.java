// Stand-in for Minecraft 1.18's Resource: one resource file opened from the class path.
package net.minecraft.server.packs.resources;

import java.io.InputStream;

public interface Resource extends AutoCloseable {
    InputStream m_6679_();
}
